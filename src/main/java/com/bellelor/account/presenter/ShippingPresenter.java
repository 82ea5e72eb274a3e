/*
 * Final, concrete presenter for the shipping contract, attached to a ShippingContract.View through
 * BasePresenter.
 */
package com.bellelor.account.presenter;

import com.bellelor.account.presenter.contract.ShippingContract;

public final class ShippingPresenter extends ShippingContract.Presenter {

    @Override
    public void loadShipping() {
    }
}
