// Stand-in for MVPArms' IModel (not served by any registry): a model, released by its presenter.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
