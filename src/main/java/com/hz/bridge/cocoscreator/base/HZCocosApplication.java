package com.hz.bridge.cocoscreator.base;

import android.app.Application;

import com.hz.sdk.core.api.HZAdServing;
import com.hz.sdk.core.api.HZAnalysis;
import com.hz.sdk.core.api.HZUMShare;
import com.hz.sdk.core.bll.ActivityLifecycleManager;
import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.common.base.BaseContext;

/**
 * The manifest's Application: starts the library before HZCocosActivity runs.
 */
public class HZCocosApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // It gets the Application, not an activity, so the stored context lives as long as the
        // process.
        BaseContext.setContext(this);
        // Tracks every activity, so the signature check can finish them all.
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
        // The config comes first: the inits below read it.
        ParameterManager.init(this);
        HZAnalysis.init(this);
        // HZAdServing.init reads "serving_platforms" from that config. Moving it above
        // ParameterManager.init would leave it without adapters.
        HZAdServing.init(this);
        HZUMShare.init(this);
    }
}
