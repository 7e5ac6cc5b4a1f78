/*
 * Requests device identifiers through MdidSdkHelper and passes the OAID to an AppIdsUpdater. The
 * native library is loaded once, in the static block. Each getDeviceIds call then does three
 * things in order: it initialises the certificate from a PEM asset named after the package until
 * that succeeds, sets a global timeout, and calls InitSdk with this object as the identifier
 * listener. InitSdk's failure codes are answered at once by calling onSupport with a new
 * IdSupplierImpl. The other codes only log, leaving delivery to the listener. onSupport reads the
 * OAID and forwards it to the updater.
 */
package com.zaldelix.wallpaper.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.tortazo.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * OAID信息工具类
 *
 */
public class OaIdHelper implements IIdentifierListener {
    public static final String TAG = "OaIdHelper";
    static {
        // Loaded once, when the class is first initialised, so the native library is present
        // before any instance calls MdidSdkHelper.
        // Where it is missing, the SDK calls below fail and are caught like them.
        try {
            System.loadLibrary("msaoaidsec");
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }
    /**
     * Stays false after a failed InitCert, so every getDeviceIds call retries the certificate;
     * once true it is never reset.
     */
    private boolean isCertInit = false;
    //用于更新oaid
    private AppIdsUpdater appIdsUpdater;
    public static final int HELPER_VERSION_CODE = 20220815;
    private Context mContext;

    //设置log开关 default = true;
    public boolean isSDKLogOn = true;

    public OaIdHelper(AppIdsUpdater appIdsUpdater, Context mContext) {
        this.appIdsUpdater = appIdsUpdater;
        this.mContext = mContext;
    }

    /**
     * Appends '\n' after each line of the asset, so the text always ends in a newline. A missing
     * or unreadable asset is logged and yields an empty string, which InitCert then receives.
     */
    public static String loadPemFromAssetFile(Context context, String assetsFilePath) {
        try (InputStream is = context.getAssets().open(assetsFilePath);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            for (String line = null; (line = in.readLine()) != null; ) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Logger.e("loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * Asks for all three identifier kinds, though onSupport forwards only the OAID.
     */
    public void getDeviceIds() {
        getDeviceIds(true, true, true);
    }

    /**
     * A null supplier or a null updater is logged and nothing is delivered.
     */
    @Override
    public void onSupport(IdSupplier idSupplier) {
        if (idSupplier == null) {
            Logger.e("onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Logger.e("onSupport: callbackListener is null");
            return;
        }
        idSupplier.isSupported();//判断是否支持OAID功能
        idSupplier.isLimited();
        String oaid =  idSupplier.getOAID();
        appIdsUpdater.onIdReceived(oaid);
    }

    public interface AppIdsUpdater {
        void onIdReceived(String id);
    }

    /**
     * 获取OAID（这是个耗时操作）
     */
    public void getDeviceIds(boolean sOAID, boolean sVAID, boolean sAAID) {
        if (!isCertInit) {
            try {
                // The asset name is the package name plus ".cert.pem", so package a.b reads
                // a.b.cert.pem. Catching Error also covers a native library that failed to load,
                // leaving isCertInit false.
                isCertInit = MdidSdkHelper.InitCert(mContext,loadPemFromAssetFile(mContext,
                        String.format("%s.cert.pem", mContext.getPackageName())));
            } catch (Error error) {
                error.printStackTrace();
            }
            if (!isCertInit) {
                Logger.i( "getDeviceIds: cert init failed" );
            }
        }
        // Stays 0 if InitSdk throws, which lands in the unknown-code branch and only logs, so the
        // updater hears nothing.
        int code = 0;
        try {
            //全局获取的超时时间
            MdidSdkHelper.setGlobalTimeout(5000L);
        } catch (Error error) {
            error.printStackTrace();
        }

        try{
            code = MdidSdkHelper.InitSdk(mContext, isSDKLogOn, sOAID, sVAID, sAAID, this);
        }catch (Error error){
            error.printStackTrace();
        }
        IdSupplierImpl idSupplier = new IdSupplierImpl();
        if (code == 1008616) {
            Logger.e( "cert not init or check not pass" );
            onSupport(idSupplier);
        }else if (code == 1008612) {
            Logger.e( "device not supported" );
            onSupport(idSupplier);
        }else if (code == 1008613) {
            Logger.e( "failed to load config file" );
            onSupport(idSupplier);
        }else if (code == 1008611) {
            Logger.e( "manufacturer not supported" );
            onSupport(idSupplier);
        }else if (code == 1008615) {
            Logger.e( "sdk call error" );
            onSupport(idSupplier);
        }else if (code == 1008614) {
            Logger.i( "result delay (async)" );
        }else if (code == 1008610){
            Logger.i( "result ok (sync)" );
        }else {
           Logger.e("getDeviceIds: unknown code: " + code);
        }
    }
}
