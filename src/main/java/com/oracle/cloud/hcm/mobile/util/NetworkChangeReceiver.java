package com.oracle.cloud.hcm.mobile.util;

import android.content.BroadcastReceiver;
import android.net.NetworkInfo;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.NetworkType;
import app.animation.NetworkUtil;

import o.i;

@i(mv = {1, 1, 13}, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016¨\u0006\t"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/util/NetworkChangeReceiver;", "Landroid/content/BroadcastReceiver;", "()V", "onReceive", "", "context", "Landroid/content/Context;", "intent", "Landroid/content/Intent;", "app_release"})
public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override()
    public void onReceive(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.content.Intent intent) {
        NetworkType networkType = NetworkUtil.Companion.getInstance(context).getConnectivityStatus();
        NetworkUtil networkUtil = NetworkUtil.Companion.getInstance(context);
        int networkCount = networkUtil.getCm().getAllNetworks().length;
        // Status line of the change; the text itself is not used.
        StringBuilder builder = new StringBuilder().append("netUtil>> network changed? -- ").append("NEW<[")
                .append(networkType).append("]-[");
        NetworkInfo activeNetworkInfo = networkUtil.getCm().getActiveNetworkInfo();
        builder.append(activeNetworkInfo != null ? Integer.valueOf(activeNetworkInfo.getType()) : null)
                .append("]-#[").append(networkCount).append("].ON?[").append(networkUtil.isConnected()).append("]>")
                .append("OLD<").append(networkUtil.getLastNetworkType()).append(" - #[").append(networkUtil.getLastNetworksCount())
                .append("]> -- #[").append(networkUtil.getMonitors().size()).append("]monitors").toString();
        if (networkType != networkUtil.getLastNetworkType() || networkUtil.getLastNetworksCount() != networkCount) {
            networkUtil.setLastNetworkType(networkType);
            networkUtil.setLastNetworksCount(networkCount);
            if (MyApp.getInstance().isInForeground()) {
                networkUtil.scheduleNetworkCheck();
            } else {
                networkUtil.setPendingNotification(true);
            }
        }
    }
    
    public NetworkChangeReceiver() {
        super();
    }
}
