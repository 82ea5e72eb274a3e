/*
 * Builds the account page: a four-column order grid and tool grid filled from JSON strings parsed
 * with Gson, a QR image, and views that depend on login state. loadData shows the logged-in or
 * logged-out view and, when logged in, asks the presenter for the user type. showUserType stores
 * that type, switches the tool list to the client or store set, toggles the store-only views and
 * requests user info. showUserInfo then fills the name, ID and phone according to the stored type.
 * RxBus login and logout events rerun loadData, and tool clicks are routed by each item's type
 * string.
 */
package com.bellelor.account.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseFragment;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.bean.UserInfoBean;
import com.privolix.base.bean.UserTypeBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.picture.QRCodeUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.StringUtils;
import com.bellelor.account.R;
import com.bellelor.account.adapter.AccountItemAdapter;
import com.bellelor.account.bean.AccountItemBean;
import com.bellelor.account.databinding.FragmentAccountBinding;
import com.bellelor.account.presenter.AccountPresenter;
import com.bellelor.account.presenter.contract.AccountContract;

import java.util.ArrayList;

/**
 * 我的-碎片视图
 */
public class AccountFragment extends BaseFragment<FragmentAccountBinding, AccountPresenter> implements AccountContract.View, View.OnClickListener {

    /**
     * 手机订单
     */
    public final String rentOrderJson = "[{\"title\":\"手机订单\",\"resId\":" + R.mipmap.icon_rent_order + ",\"type\":\"rent_order\",\"num\":2}]";
    /**
     * 功能列表
     */
    public final String toolJson = "[{\"title\":\"回收报价\",\"resId\":" + R.mipmap.icon_old_device + ",\"type\":\"old_device\",\"num\":2},{\"title\":\"视频审核\",\"resId\":" + R.mipmap.icon_video_review + ",\"type\":\"video_review\",\"num\":2},{\"title\":\"常见问题\",\"resId\":" + R.mipmap.icon_faq + ",\"type\":\"faq\",\"num\":2},{\"title\":\"    管理    \",\"resId\":" + R.mipmap.icon_manage + ",\"type\":\"manage\",\"num\":2}]";
    /**
     * 店铺功能
     */
    public final String storeToolJson = "[{\"title\":\"店铺中心\",\"resId\":" + R.mipmap.icon_store_center + ",\"type\":\"store_center\",\"num\":2},{\"title\":\"视频审核\",\"resId\":" + R.mipmap.icon_video_review + ",\"type\":\"video_review\",\"num\":2},{\"title\":\"旧机报价\",\"resId\":" + R.mipmap.icon_old_device + ",\"type\":\"old_device\",\"num\":2},{\"title\":\"常见问题\",\"resId\":" + R.mipmap.icon_faq + ",\"type\":\"faq\",\"num\":2},{\"title\":\"    管理    \",\"resId\":" + R.mipmap.icon_manage + ",\"type\":\"manage\",\"num\":2}]";

    //region 变量
    /**
     * 订单适配器
     */
    public AccountItemAdapter orderAdapter;

    /**
     * 工具适配器
     */
    public AccountItemAdapter toolAdapter;

    /**
     * 二维码
     */
    public String qrContent = "Test";
    //endregion

    //region 回调
    /**
     * RxBus公共事件回调接口
     *
     * @param commonEvent 公共总线事件
     */
    private void onLoginStateEvent(CommonEvent commonEvent) throws Exception {
        // Only the login and logout tags matter here; every other CommonEvent on the shared bus is
        // ignored, so events such as app_refresh_home_item pass through without reloading.
        if (commonEvent.getTag().equals("app_user_login") || commonEvent.getTag().equals("app_user_logout")) {
            //加载数据
            loadData();
        }
    }

    /**
     * 订单子项点击事件
     *
     * @param adapter 适配器
     * @param view    控件视图
     * @param pos     条目位置
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int pos) {
        //跳转到订单列表界面
        navigateTo("/account/order");
    }

    /**
     * 工具子项点击事件
     *
     * @param adapter 适配器
     * @param view    控件视图
     * @param pos     条目位置
     */
    private void onToolItemClick(BaseQuickAdapter adapter, View view, int pos) {
        //获取对象
        AccountItemBean bean = (AccountItemBean) adapter.getData().get(pos);
        //根据类型进行跳转
        switch (bean.getType()) {
            // Routing keys on the item's type string rather than its position, so reordering
            // entries in the JSON lists does not change where a tap leads.
            case "old_device"://旧机回收
                //跳转到旧机回收界面
                navigateTo("/account/reclaim");
                break;

            // Both the client list and the store list contain video_review, so this route can be
            // reached from either role.
            case "video_review"://视频审核
            //跳转到线下服务界面
            navigateTo("/account/offlineService");
            // Every case ends in break so that a matched type never falls through into the next
            // route.
            break;

            case "faq"://常见问题
            //跳转到问题界面
            navigateTo("/account/question");
            break;

            // Only storeToolJson has a store_center entry, so this route shows up only after
            // showUserType has loaded the business list.
            case "store_center"://店铺中心
                //跳转到店铺中心界面
                navigateTo("/account/storeCenter");
                break;

            // Both lists contain manage, padded with spaces in its title, so the route is the same
            // for either role.
            case "manage"://管理
                //跳转到管理中心界面
                navigateTo("/account/manage");
                break;

            case "store_info"://店铺信息
                //跳转到店铺信息界面
                navigateTo("/account/storeInfo");
                break;

            case "salesperson_info"://营销人员信息
                //跳转到营销人员信息界面
                navigateTo("/account/salespersonInfo");
                break;

            // A type with no route gets a toast and no navigation.
            default:
                //吐司提示
                showToast("未找到相关功能");
                break;
        }
    }
    //endregion

    //region 事件
    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        // The base listener setup runs first, then the bus subscription is passed to addDisposable
        // instead of being held in a field here.
        super.initListener();

        //订阅事件
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(this::onLoginStateEvent));
    }
    //endregion

    //region 用户类型
    /**
     * 显示登录类型
     *
     * @param loginBean 登录类型
     */
    @Override
    public void showUserType(@NonNull UserTypeBean loginBean) {
        //保存登录信息
        BaseApplication.userDao.setUserType(loginBean);

        //根据登录类型进行设置视图
        if (loginBean.getType().equals("client")) {
            //用户端
            //隐藏ID相关视图
            hideViews(binding.qrCodeIv, binding.qrCodeInIv, binding.tagStoreTv, binding.storePhoneCb);
            //显示用户功能列表
            toolAdapter.setList(GsonUtil.getGson().fromJson(toolJson, new TypeToken<ArrayList<AccountItemBean>>() {
            }.getType()));
        } else if (loginBean.getType().equals("business")) {
            //店铺端
            //显示ID相关视图
            showViews(binding.qrCodeIv, binding.qrCodeInIv, binding.tagStoreTv, binding.storePhoneCb);
            //显示店铺功能列表
            toolAdapter.setList(GsonUtil.getGson().fromJson(storeToolJson, new TypeToken<ArrayList<AccountItemBean>>() {
            }.getType()));
        }

        //通知刷新首页
        RxBus.getDefault().post(new CommonEvent("app_refresh_home_item"));

        //加载用户信息
        presenter.loadUserInfo();
    }
    //endregion

    //region 加载数据
    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // The base class does its own loading before this login-dependent branch runs.
        super.loadData();

        // Only the logged-in branch calls the presenter, which starts the chain loadUserType →
        // showUserType → loadUserInfo → showUserInfo; the logged-out branch just swaps the two
        // views without a request.
        if (BaseApplication.userDao.isLogin()) {
            //显示登录视图
            showViews(binding.loginView);
            //隐藏退出视图
            hideViews(binding.logoutTv);

            //加载用户类型
            presenter.loadUserType();
        } else {
            //显示退出视图
            showViews(binding.logoutTv);
            //隐藏登录视图
            hideViews(binding.loginView);
        }
    }
    //endregion

    //region 初始化数据
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // This dereferences orderAdapter and toolAdapter, which initView creates, so it must run
        // after initView or it hits null.
        super.initData();

        //设置点击监听器
        setClickListeners(this, binding.qrCodeIv, binding.schoolIv, binding.logoutTv, binding.userPhotoIv);
        //订单子项点击监听器
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        //工具子项点击监听器
        toolAdapter.setOnItemClickListener(this::onToolItemClick);
    }
    //endregion

    //region 初始化视图
    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The base view setup runs before the binding's views are configured below.
        super.initView();

        //二维码展示
        Bitmap bitmap = QRCodeUtil.INSTANCE.createColorQrBitmap(qrContent, 100, 100);
        // The QR image is drawn once from qrContent at 100×100, so a later change to qrContent
        // does not redraw it.
        binding.qrCodeIv.setImageBitmap(bitmap);

        //显示列表布局管理器
        binding.orderRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        // Both grids use four columns, so the single order item fills one of four cells and the
        // five-item store list wraps onto a second row.
        binding.toolRecycler.setLayoutManager(new GridLayoutManager(context, 4));

        //获取数据
        ArrayList<AccountItemBean> orders = GsonUtil.getGson().fromJson(rentOrderJson, new TypeToken<ArrayList<AccountItemBean>>() {
        }.getType());
        // The tool grid starts with the client set; showUserType replaces it with storeToolJson
        // once the user type turns out to be business.
        ArrayList<AccountItemBean> tools = GsonUtil.getGson().fromJson(toolJson, new TypeToken<ArrayList<AccountItemBean>>() {
        }.getType());

        //显示订单界面
        orderAdapter = new AccountItemAdapter(orders);
        // The adapters are created here and not in field initializers, so they are null until
        // initView has run.
        binding.orderRecycler.setAdapter(orderAdapter);

        //显示工具界面
        toolAdapter = new AccountItemAdapter(tools);
        // Click listeners for both adapters are attached later in initData, not here.
        binding.toolRecycler.setAdapter(toolAdapter);
    }
    //endregion

    //region 点击事件
    /**
     * 点击事件
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        //根据控件进行跳转
        int id = view.getId();
        // The four clickable views are the ones registered in initData; any other id falls through
        // every branch and does nothing.
        if (id == R.id.qr_code_iv) {//二维码
            //跳转到二维码界面
            navigateTo("/account/qrCode");
        } else if (id == R.id.school_iv) {//商家学院
            //跳转到商家学院界面
            navigateTo("/account/businessSchool");
        } else if (id == R.id.logout_tv) {//退出登录
            //跳转到登录界面
            navigateTo("/account/login");
        } else if (id == R.id.user_photo_iv) {//用户头像
            //是否登录
            if (!BaseApplication.userDao.isLogin()) {
                // Without a login the avatar does nothing, because there is no account to sign out
                // of.
                return;
            }

            //创建对话框
            DialogBean bean = new DialogBean("退出账号", "您当前确定要退出吗？");
            // Confirming signs out in a fixed order: toast, userDao.logout(), broadcast, then
            // loadData, so that loadData's isLogin check sees the updated state and shows the
            // logged-out view.
            CommonDialog.createTwoButtonDialog(context, bean, new CommonDialog.IDialogCallback() {
                // The result string from the confirm button is ignored; pressing it alone triggers
                // the logout.
                @Override
                public void onResult(String result) {
                    //吐司提示
                    showToast("退出账号成功");
                    //退出登录
                    BaseApplication.userDao.logout();
                    // The broadcast lets other bus subscribers react to the logout; this
                    // fragment's own handler also listens for this tag.
                    RxBus.getDefault().post(new CommonEvent("app_user_logout"));
                    //加载数据
                    loadData();
                }

                // Cancelling leaves the login state and views unchanged.
                @Override
                public void cancel() {
                }
            }).show();
        }
    }
    //endregion

    //region 显示用户信息
    /**
     * 显示用户信息
     *
     * @param infoBean 用户信息
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void showUserInfo(@NonNull UserInfoBean infoBean) {
        //根据用户信息显示数据
        if (BaseApplication.userDao.getUserType().getType().equals("client")) {
            //用户端
            //用户名称
            binding.nikeTv.setText(StringUtils.maskPhone(infoBean.getUser().getMobile()));
            //ID
            binding.idTv.setText(String.format("ID:%d", infoBean.getUser().getUser_id()));
        } else if (BaseApplication.userDao.getUserType().getType().equals("business")) {
            //店铺端
            //店铺名称
            binding.nikeTv.setText(infoBean.getStore().getStore_name());
            //ID
            binding.idTv.setText(String.format("ID:%d", infoBean.getUser().getUser_id()));
            //设置店铺电话
            binding.storePhoneCb.setText(StringUtils.maskPhone(infoBean.getUser().getMobile()));
        }
    }
    //endregion
}
