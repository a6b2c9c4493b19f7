/*
 * Tracks which network type the device uses and the public IP it reaches the internet with.
 * setContext must be called first: it fetches ConnectivityManager and records the starting type,
 * and until then most checks report no network. needReconnect and isNetworkDown update the cached
 * type afterward, and the type-reading checks use only that cache. isIpChanged compares a freshly
 * fetched public IP with a cached one; the HTTP lookup must run off the main thread.
 */
package com.bellavio.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class NetStateManager {
    public final String TAG = "NetStateManager";
    /**
     * Null until setContext is called; the methods that read it return early when it is null.
     */
    private ConnectivityManager connectivityManager;
    private static NetStateManager instance;
    /**
     * Cached type read by is3GWifiConnected and isWifiOn; only setContext, needReconnect and
     * isNetworkDown change it.
     */
    private NETWORK_TYPE networkType;
    /**
     * Last public IP seen; null means the next isIpChanged only primes it.
     */
    private String connectedIp;
    
    private NetStateManager() {
    }
    
    /**
     * 检测当前连接的网络类型
     * */
    private NETWORK_TYPE detectNetworkType() {
        
        // Mobile is checked first, so when both mobile and Wi-Fi are connected or connecting the
        // result is MOBILE.
        NETWORK_TYPE result = NETWORK_TYPE.NONE;
        if (connectivityManager == null) {
            return result;
        }
        
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); // 3G
        if (info != null && info.isConnectedOrConnecting()) {
            result = NETWORK_TYPE.MOBILE;
        } else {
            info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  //wifi
            if (info != null && info.isConnectedOrConnecting()) {
                result = NETWORK_TYPE.WIFI;
            }
        }
        
        return result;
    }
    
    /**
     * Lazily created; setContext must still be called before connectivity checks give real
     * answers.
     */
    public static NetStateManager instance() {
        if (instance == null) {
            instance = new NetStateManager();
        }
        
        return instance;
    }
    
    public void clearConnectecIp() {
        connectedIp = null;
        // Logs the cleared value, which is always null here.
        Logger.info(TAG, "clearConnectecIp ==> " + connectedIp);
    }
    
    /**
     * Logs the state of both radios; it changes no state.
     */
    public void displayNetworkInfo() {
        if (connectivityManager == null) {
            return;
        }
        
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //3G
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  //wifi
        
        Logger.info(TAG, "=======================================");
        if (wifiInfo != null) {
            Logger.info(TAG, "type: wifi, state: " + wifiInfo.getState() + 
                              ", reason: " + wifiInfo.getReason() + 
                              ", connected: " + wifiInfo.isConnected() + 
                              ", connecting: " + wifiInfo.isConnectedOrConnecting() + 
                              ", failover: " + wifiInfo.isFailover() + 
                              ", avaliable: " + wifiInfo.isAvailable());
        } else {
            Logger.info(TAG, "device has NO wifi module integrated");
        }
        
        if (mobileInfo != null) {
            Logger.info(TAG, "type: mobile, state: " + mobileInfo.getState() + 
                              ", reason: " + mobileInfo.getReason() + 
                              ", connected: " + mobileInfo.isConnected() + 
                              ", connecting: " + mobileInfo.isConnectedOrConnecting() + 
                              ", failover: " + mobileInfo.isFailover() + 
                              ", avaliable: " + mobileInfo.isAvailable());
        } else {
            Logger.info(TAG, "device has NO mobile module integrated");
        }
        
        Logger.info(TAG, "=======================================");
    }
    
    /**
     * 通过访问 ip.taobao.com 查询当前的 IP 地址。这时当前机器实际联网的 IP 地址
     * @return 失败返回null
     * */
    public String getPublicIpByTaobao() {
        
        try {
            // Android forbids network access on the main thread, so the lookup returns null there
            // instead of failing.
            if (Thread.currentThread() ==  Looper.getMainLooper().getThread()) {
                Logger.warn(TAG, "Unable to access network from main thread, return");
                return null;
            }
        } catch (Exception e) {
            Logger.warn(TAG, "Catched");
            Logger.error(TAG, e);
        }
        
        String publicIp = null;
        HttpURLConnection conn = null;
        
        try {
            // A system property can override the lookup URL; otherwise the built-in default is
            // used.
            URL url = new URL(System.getProperty("bellavio.ip.url", "http://ip.taobao.com/service/getIpInfo2.php?ip=myip"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);
            // Only HTTP 200 bodies are parsed; any other status leaves the result null.
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                
                // The body lines are joined with newlines and parsed as one JSON object.
                JSONObject jsonobj = new JSONObject(sb.toString());
                // The code field is compared as the string "0"; any other value leaves the result
                // null.
                if (jsonobj.getString("code").equals("0")) {
                    JSONObject ipobj = jsonobj.getJSONObject("data");
                    publicIp = ipobj.getString("ip");
                }
            }
        } catch (Exception e) {
            // Any network, parse or missing-field error is logged and the method returns null.
            Logger.warn(TAG, e.getMessage());
        } finally {
            if (conn != null) {
                // Disconnects in every case, including after an exception.
                conn.disconnect();
            }
        }
        
        return publicIp;
    }
    
    /**
     * Answers from the cached type only and does not query the system.
     */
    public boolean is3GWifiConnected() {
        if (networkType == NETWORK_TYPE.WIFI || networkType == NETWORK_TYPE.MOBILE) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 使用ConnectivityManager判断
     * */
    public boolean is3GWifiReady() {
        
        // Before setContext this reports ready, unlike the other checks, which report no network.
        if (connectivityManager == null) {
            return true;
        }
        
        boolean result = false;
        // Requires an active network that is available and connected or connecting.
        if (connectivityManager.getActiveNetworkInfo() != null) {
            if (connectivityManager.getActiveNetworkInfo().isAvailable()) {
                result = connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
            }
        }
        
        return result;
    }
    
    /**
     * 检查外网IP是否改变
     * 
     * @return 返回true，表明外网IP已经改变
     * */
    public boolean isIpChanged() {
        // The first call with no cached IP only stores the lookup result and returns false. Later,
        // cached A with lookup B returns true and caches B. A failed lookup keeps the cache and
        // returns false.
        boolean changed = false;
        //更新一次IP地址
        if (connectedIp == null) { 
            connectedIp = getPublicIpByTaobao();
        } else {
            String currentIp = getPublicIpByTaobao();
            if (currentIp == null) {
                Logger.warn(TAG, "Unable to get public ip address, so unable to determine if public ip changed");
            } else if (!currentIp.equals(connectedIp)) {
                changed = true;
                connectedIp = currentIp;
            }
        }
        
        return changed;
    }
    
    /**
     * 检测是否网络断开了
     * 
     * @return
     *           返回true，表示网络断开了
     * */
    public boolean isNetworkDown(Intent intent) {
        boolean result = false;
        // Reads the no-connectivity extra from a connectivity broadcast; this method can only mark
        // the network down, never up.
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            Logger.warn(TAG, "network disconnected");
            this.networkType = NETWORK_TYPE.NONE;
            result = true;
        }
        return result;
    }
    
    public boolean isWifiOn() {
        return networkType == NETWORK_TYPE.WIFI;
    }
    
    /**
     * 检查是否需要重连网络
     * 
     * @return
     *         返回True：有网络往可以连接
     *         返回False：无网络连接
     * */
    public boolean needReconnect() {
        // Returns true only when the type changes. Wi-Fi wins only while mobile is disconnected.
        // For example, a cached MOBILE type with Wi-Fi now connected while mobile stays connected
        // gives false; a cached NONE type with both connected becomes MOBILE and gives true.
        boolean result = false;
        if (connectivityManager != null) {
            
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  //wifi
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //3G
            if (networkType != NETWORK_TYPE.WIFI && wifi != null && wifi.isConnected() && (mobileInfo == null || !mobileInfo.isConnected())) {
                networkType = NETWORK_TYPE.WIFI;
                Logger.info(TAG, "wifi connected");
                displayNetworkInfo();
                result = true;
            } else if (networkType != NETWORK_TYPE.MOBILE && mobileInfo != null && mobileInfo.isConnected()) {
                networkType = NETWORK_TYPE.MOBILE;
                Logger.info(TAG, "3g connected");
                displayNetworkInfo();
                result = true;
            } else {
                Logger.info(TAG, "unknow connectivity action received, do nothing");
                displayNetworkInfo();
            }
        }
        
        return result;
    }
    
    /**
     * Stores the lookup result directly, so a failed lookup sets the cache to null.
     */
    synchronized public void setConnectedPublicIp() {
        this.connectedIp = this.getPublicIpByTaobao();
        Logger.info(TAG, "setConnectedPublicIp ==> " + connectedIp);
    }
    
    public void setContext(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The starting type is detected as soon as the manager is available.
        this.networkType = detectNetworkType();
    }
    
    public static enum NETWORK_TYPE {
        WIFI, MOBILE, NONE;
    }
}
