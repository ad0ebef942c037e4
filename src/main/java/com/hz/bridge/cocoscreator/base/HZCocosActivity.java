/*
 * A Cocos game activity that checks at creation that the installed package's signature SHA1
 * matches the configured one, and exits the process if it does not. It then forwards resume,
 * pause, activity-result, save-state and destroy callbacks to the analytics, ad and share SDK
 * helpers, and routes the back key to the JS bridge.
 */
package com.hz.bridge.cocoscreator.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.hz.bridge.cocoscreator.HZCommonJSBridge;
import com.hz.sdk.core.api.HZAdServing;
import com.hz.sdk.core.api.HZAnalysis;
import com.hz.sdk.core.api.HZUMShare;
import com.hz.sdk.core.bll.ActivityLifecycleManager;
import com.hz.sdk.core.bll.ParameterManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HZCocosActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleInit(getApplicationContext());

    }

    /**
     * Runs after super.onCreate, so a failed check closes the game only after the Cocos activity
     * is set up.
     */
    private void handleInit(Context context){
        String appRealSha1 = ParameterManager.getAppRealSha1(); //app的真实sha1，用于校验
        // When the configured value equals this fixed string, the whole signature comparison is
        // skipped.
        if (!TextUtils.isEmpty(appRealSha1) && appRealSha1.equals("258369")) { return; } //特殊值跳过签名校验

        String sha1 = ParameterManager.getAppSignatureSHA1(context); //当前安装包签名的sha1
        // An empty configured value, an empty installed signature or any mismatch all count as
        // failure.
        if (TextUtils.isEmpty(appRealSha1) || TextUtils.isEmpty(sha1)
                || !TextUtils.equals(appRealSha1, sha1)) {
            // 退出游戏
            ActivityLifecycleManager.getInstance().finishAllActivity();
            System.exit(0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        HZAnalysis.onResume(this);
        HZAdServing.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HZAnalysis.onPause(this);
        HZAdServing.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HZUMShare.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        HZUMShare.onSaveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HZUMShare.release(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // 捕获返回键的按键事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default handler never finishes the
            // activity; the JS side decides what back does.
            HZCommonJSBridge.onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
