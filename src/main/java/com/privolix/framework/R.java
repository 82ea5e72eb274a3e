package com.privolix.framework;

public final class R {
  public static final class attr {
    private attr() {}

    public static final int backgroundColor = 0x7f04004e;

    public static final int clickable = 0x7f040117;

    public static final int contentView = 0x7f040186;

    public static final int corner = 0x7f04018c;

    public static final int degree = 0x7f0401b7;

    public static final int el_duration = 0x7f0401e5;

    public static final int el_expanded = 0x7f0401e6;

    public static final int el_parallax = 0x7f0401e7;

    public static final int emptyView = 0x7f0401ed;

    public static final int errorView = 0x7f040204;

    public static final int isIndicator = 0x7f04029a;

    public static final int isTextBold = 0x7f04029f;

    public static final int labelBackground = 0x7f0402c3;

    public static final int labelBottomPadding = 0x7f0402c5;

    public static final int labelCenterPadding = 0x7f0402c6;

    public static final int labelGravity = 0x7f0402c7;

    public static final int labelItemTextHeight = 0x7f0402c8;

    public static final int labelItemTextWidth = 0x7f0402c9;

    public static final int labelTextColor = 0x7f0402cb;

    public static final int labelTextPadding = 0x7f0402cc;

    public static final int labelTextPaddingBottom = 0x7f0402cd;

    public static final int labelTextPaddingLeft = 0x7f0402ce;

    public static final int labelTextPaddingRight = 0x7f0402cf;

    public static final int labelTextPaddingTop = 0x7f0402d0;

    public static final int labelTextSize = 0x7f0402d1;

    public static final int labelTopPadding = 0x7f0402d2;

    public static final int lineMargin = 0x7f040325;

    public static final int loadingView = 0x7f040337;

    public static final int maxColumns = 0x7f040373;

    public static final int maxLines = 0x7f040376;

    public static final int maxSelect = 0x7f040378;

    public static final int minSelect = 0x7f040392;

    public static final int noNetworkView = 0x7f0403d5;

    public static final int primaryText = 0x7f040414;

    public static final int primaryTextColor = 0x7f040415;

    public static final int primaryTextSize = 0x7f040416;

    public static final int primaryTextStyle = 0x7f040417;

    public static final int secondaryText = 0x7f04044e;

    public static final int secondaryTextColor = 0x7f04044f;

    public static final int secondaryTextSize = 0x7f040450;

    public static final int secondaryTextStyle = 0x7f040451;

    public static final int selectType = 0x7f040453;

    public static final int singleLine = 0x7f040482;

    public static final int starCount = 0x7f040497;

    public static final int starEmpty = 0x7f040498;

    public static final int starFill = 0x7f040499;

    public static final int starHalf = 0x7f04049a;

    public static final int starImageSize = 0x7f04049b;

    public static final int starPadding = 0x7f04049c;

    public static final int starStep = 0x7f04049d;

    public static final int stepSize = 0x7f0404b1;

    public static final int verify_background_normal = 0x7f040594;

    public static final int verify_background_selected = 0x7f040595;

    public static final int verify_count = 0x7f040596;

    public static final int verify_height = 0x7f040597;

    public static final int verify_inputType = 0x7f040598;

    public static final int verify_margin = 0x7f040599;

    public static final int verify_password = 0x7f04059a;

    public static final int verify_password_visible_time = 0x7f04059b;

    public static final int verify_textColor = 0x7f04059c;

    public static final int verify_textSize = 0x7f04059d;

    public static final int verify_width = 0x7f04059e;

    public static final int wordMargin = 0x7f0405ce;
  }
  public static final class drawable {
    private drawable() {}

    public static final int default_label_bg = 0x7f0800eb;
  }
  public static final class id {
    private id() {}

    public static final int Full = 0x7f0a0009;

    public static final int Half = 0x7f0a000a;

    public static final int MULTI = 0x7f0a000c;

    public static final int NONE = 0x7f0a000d;

    public static final int SINGLE = 0x7f0a0013;

    public static final int SINGLE_IRREVOCABLY = 0x7f0a0014;

    public static final int bold = 0x7f0a0090;

    public static final int btn_add = 0x7f0a00a2;

    public static final int btn_sub = 0x7f0a00a5;

    public static final int content_view = 0x7f0a00fc;

    public static final int empty_retry_view = 0x7f0a0149;

    public static final int empty_view = 0x7f0a014a;

    public static final int error_retry_view = 0x7f0a0153;

    public static final int error_view = 0x7f0a0154;

    public static final int fill_parent = 0x7f0a0194;

    public static final int italic = 0x7f0a01ed;

    public static final int leftBottom = 0x7f0a0208;

    public static final int leftTop = 0x7f0a020a;

    public static final int loading_view = 0x7f0a0221;

    public static final int match_parent = 0x7f0a0230;

    public static final int no_network_retry_view = 0x7f0a02c7;

    public static final int no_network_view = 0x7f0a02c8;

    public static final int normal = 0x7f0a02ca;

    public static final int rightBottom = 0x7f0a0345;

    public static final int rightTop = 0x7f0a0347;

    public static final int tag_key_data = 0x7f0a03d5;

    public static final int tag_key_position = 0x7f0a03d6;

    public static final int tv_count = 0x7f0a0435;

    public static final int wrap_content = 0x7f0a0473;
  }
  public static final class layout {
    private layout() {}

    public static final int empty_view = 0x7f0d0061;

    public static final int error_view = 0x7f0d0062;

    public static final int loading_view = 0x7f0d008d;

    public static final int no_network_view = 0x7f0d00d9;

    public static final int view_add_sub = 0x7f0d0117;
  }
  public static final class mipmap {
    private mipmap() {}

    public static final int ic_plus = 0x7f10000c;

    public static final int ic_reduce = 0x7f10000d;
  }
  public static final class string {
    private string() {}

    public static final int empty_view_hint = 0x7f13007f;

    public static final int error_view_hint = 0x7f130093;

    public static final int no_network_view_hint = 0x7f130166;
  }
  public static final class style {
    private style() {}

    public static final int MultipleStatusView = 0x7f14015e;

    public static final int MultipleStatusView_Content = 0x7f14015f;
  }
  public static final class styleable {
    private styleable() {}

    public static final int[] ExpandableLayout = { 0x010100c4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7 };

    public static final int ExpandableLayout_android_orientation = 0;

    public static final int ExpandableLayout_el_duration = 1;

    public static final int ExpandableLayout_el_expanded = 2;

    public static final int ExpandableLayout_el_parallax = 3;

    public static final int[] LabelsView = { 0x7f04029a, 0x7f04029f, 0x7f0402c3, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f040325, 0x7f040373, 0x7f040376, 0x7f040378, 0x7f040392, 0x7f040453, 0x7f040482, 0x7f0405ce };

    public static final int LabelsView_isIndicator = 0;

    public static final int LabelsView_isTextBold = 1;

    public static final int LabelsView_labelBackground = 2;

    public static final int LabelsView_labelGravity = 3;

    public static final int LabelsView_labelItemTextHeight = 4;

    public static final int LabelsView_labelItemTextWidth = 5;

    public static final int LabelsView_labelTextColor = 6;

    public static final int LabelsView_labelTextPadding = 7;

    public static final int LabelsView_labelTextPaddingBottom = 8;

    public static final int LabelsView_labelTextPaddingLeft = 9;

    public static final int LabelsView_labelTextPaddingRight = 10;

    public static final int LabelsView_labelTextPaddingTop = 11;

    public static final int LabelsView_labelTextSize = 12;

    public static final int LabelsView_lineMargin = 13;

    public static final int LabelsView_maxColumns = 14;

    public static final int LabelsView_maxLines = 15;

    public static final int LabelsView_maxSelect = 16;

    public static final int LabelsView_minSelect = 17;

    public static final int LabelsView_selectType = 18;

    public static final int LabelsView_singleLine = 19;

    public static final int LabelsView_wordMargin = 20;

    public static final int[] LeanTextView = { 0x7f0401b7 };

    public static final int LeanTextView_degree = 0;

    public static final int[] MultipleStatusView = { 0x7f040186, 0x7f0401ed, 0x7f040204, 0x7f040337, 0x7f0403d5 };

    public static final int MultipleStatusView_contentView = 0;

    public static final int MultipleStatusView_emptyView = 1;

    public static final int MultipleStatusView_errorView = 2;

    public static final int MultipleStatusView_loadingView = 3;

    public static final int MultipleStatusView_noNetworkView = 4;

    public static final int[] RatingBar = { 0x7f040117, 0x7f040497, 0x7f040498, 0x7f040499, 0x7f04049a, 0x7f04049b, 0x7f04049c, 0x7f04049d, 0x7f0404b1 };

    public static final int RatingBar_clickable = 0;

    public static final int RatingBar_starCount = 1;

    public static final int RatingBar_starEmpty = 2;

    public static final int RatingBar_starFill = 3;

    public static final int RatingBar_starHalf = 4;

    public static final int RatingBar_starImageSize = 5;

    public static final int RatingBar_starPadding = 6;

    public static final int RatingBar_starStep = 7;

    public static final int RatingBar_stepSize = 8;

    public static final int[] TriangleLabelView = { 0x7f04004e, 0x7f04018c, 0x7f0402c5, 0x7f0402c6, 0x7f0402d2, 0x7f040414, 0x7f040415, 0x7f040416, 0x7f040417, 0x7f04044e, 0x7f04044f, 0x7f040450, 0x7f040451 };

    public static final int TriangleLabelView_backgroundColor = 0;

    public static final int TriangleLabelView_corner = 1;

    public static final int TriangleLabelView_labelBottomPadding = 2;

    public static final int TriangleLabelView_labelCenterPadding = 3;

    public static final int TriangleLabelView_labelTopPadding = 4;

    public static final int TriangleLabelView_primaryText = 5;

    public static final int TriangleLabelView_primaryTextColor = 6;

    public static final int TriangleLabelView_primaryTextSize = 7;

    public static final int TriangleLabelView_primaryTextStyle = 8;

    public static final int TriangleLabelView_secondaryText = 9;

    public static final int TriangleLabelView_secondaryTextColor = 10;

    public static final int TriangleLabelView_secondaryTextSize = 11;

    public static final int TriangleLabelView_secondaryTextStyle = 12;

    public static final int[] verify_EditText = { 0x7f040594, 0x7f040595, 0x7f040596, 0x7f040597, 0x7f040598, 0x7f040599, 0x7f04059a, 0x7f04059b, 0x7f04059c, 0x7f04059d, 0x7f04059e };

    public static final int verify_EditText_verify_background_normal = 0;

    public static final int verify_EditText_verify_background_selected = 1;

    public static final int verify_EditText_verify_count = 2;

    public static final int verify_EditText_verify_height = 3;

    public static final int verify_EditText_verify_inputType = 4;

    public static final int verify_EditText_verify_margin = 5;

    public static final int verify_EditText_verify_password = 6;

    public static final int verify_EditText_verify_password_visible_time = 7;

    public static final int verify_EditText_verify_textColor = 8;

    public static final int verify_EditText_verify_textSize = 9;

    public static final int verify_EditText_verify_width = 10;
  }
}
