/*
 * Declares the component that injects QRCodeActivity, assembled from a QRCodeContract$View and the
 * AppComponent passed to its Builder.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.QRCodeContract$View;
import com.quick.im.mvp.ui.activity.QRCodeActivity;

public interface QRCodeComponent {

    void inject(QRCodeActivity activity);

    interface Builder {
        Builder view(QRCodeContract$View view);

        Builder appComponent(AppComponent appComponent);

        QRCodeComponent build();
    }
}
