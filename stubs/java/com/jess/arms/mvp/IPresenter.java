// Stand-in for MVPArms' IPresenter (not served by any registry): a presenter, released by its activity or fragment.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
