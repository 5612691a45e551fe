/*
 * Static Android helpers for network state, size formatting, free external space, permission
 * checks, unit conversion and file URIs. getMachineId ties several together: it first reads a
 * cached id through getStringFromFile, and only when that is empty builds one from getIMEI and the
 * ANDROID_ID setting, hashes it with Md5 and stores it with saveStringToFile under the same cache
 * subdirectory. The two file methods build the same directory layout under external storage, so a
 * file written by one is found by the other only when both get the same first subdirectory. The
 * file, hash and device-id helpers catch the exceptions they expect, print them and return a
 * default instead.
 */
package com.ralrazo.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public class Utils {
    /**
     * Shows at most two decimals and drops trailing zeros, so 1.50 prints as 1.5 and 2.00 as 2.
     */
    final static DecimalFormat DOUBLE_DECIMAL_FORMAT = new DecimalFormat("0.##");
    public static final int MB_2_BYTE = 1024 * 1024;
    public static final int KB_2_BYTE = 1024;
    /**
     * 判断网络是否连接
     *
     * @return
     */
    public static boolean isConnected(Context context) {
        // Connected only when an active network exists and reports both isConnected and the
        // CONNECTED state; a null ConnectivityManager gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isConnected() && ni.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }


    public static boolean isPhone(String number) {
        // Only emptiness and a length of 11 are checked, so any 11-character string passes, digits
        // or not.
        if ( TextUtils.isEmpty(number) || number.length() != 11) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Picks the largest unit the size reaches: 3,145,728 gives 3M, 1,536 gives 1.5K, 500 gives
     * 500B, and zero or less gives 0M.
     */
    public static CharSequence getAppSize(long size) {
        if (size <= 0) {
            return "0M";
        } else if (size >= MB_2_BYTE) {
            return new StringBuilder(16).append(
                    DOUBLE_DECIMAL_FORMAT.format(size / (double) MB_2_BYTE))
                    .append("M");
        } else if (size >= KB_2_BYTE) {
            return new StringBuilder(16).append(
                    DOUBLE_DECIMAL_FORMAT.format(size / (double) KB_2_BYTE))
                    .append("K");
        } else {
            return String.valueOf(size).concat("B");
        }
    }
    
    /**
     * 获取网络连接方式
     *
     * @param context
     * @return 0:当前没有连接网络, 1：网络连接方式为wifi, 2: 网络连接方式为移动网络
     */
    public static int getConnectionMethod(Context context) {
        // Mobile is checked after Wi-Fi, so it wins when both report connected; any exception
        // leaves the value set so far.
        int nwType = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo2G = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            nwType = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected() ? 1 : 0;
            nwType = netInfo2G.isConnected() ? 2 : nwType;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nwType;
    }

    public static long getSDFreeSize() {
        // 取得SD卡文件路径

        File path = Environment.getExternalStorageDirectory();
        // StatFs reads the volume holding the external storage root; free block count times block
        // size gives bytes, so 1,000 free blocks of 4,096 bytes return 4,000 KB.
        StatFs sf = new StatFs(path.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        // 空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        // 返回SD卡空闲大小 换算为KB
        return freeBlocks * blockSize / 1024;
    }


    //获取imei号
    private static final String getIMEI(Context context) {
        // Starts as the empty string, which is returned when reading the device id throws
        // SecurityException.
        String ret = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            ret = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //获取设备唯一码（IMEI+android_id）+MD5 32位小写
    public static final String getMachineId(Context context) {
        String machineId;
        // A non-empty cached value skips the hash entirely, so the id stays fixed while the cache
        // file exists.
        machineId = getStringFromFile("machineId", "cache");
        if (TextUtils.isEmpty(machineId)) {
            String imei = getIMEI(context);
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The two strings are joined with no separator before hashing; the 32-character hex
            // digest is what gets cached.
            machineId = Md5(imei + android_id);
            saveStringToFile("machineId", machineId, "cache");
        }

        return machineId;
    }

    //md5加密
    public static String Md5(String sInput) {
        String value = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            md.update(sInput.getBytes());
            byte[] b = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -1 to 255, written ff; values under 16
                // get a leading zero, so 10 becomes 0a and every byte yields exactly two digits.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            value = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Null is returned only when the MD5 algorithm is unavailable.
        return value;
    }

    //保存字符串到文件
    public static final void saveStringToFile(String fileName, String fileContent, String... fileDir) {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String dir = "/pingan";
                // Only fileDir[0] is used; further arguments are ignored, and with none the file
                // goes straight into the top directory.
                if (fileDir != null && fileDir.length > 0) {
                    dir += "/" + fileDir[0];
                }
                dir += "/";
                String absoluteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dir;
                Log.e("path", absoluteDir);
                File fileDirectory = new File(absoluteDir);
                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs();
                }
                File file = new File(absoluteDir + fileName);
                // Deleting and recreating the file replaces any old content instead of appending
                // to it.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // try-with-resources closes the stream even if write throws; the outer catch
                    // then prints the error.
                    fos.write(fileContent.getBytes());
                }
            } else {
                Log.e("saveString", "SD卡不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //从文件读取字符串
    public static String getStringFromFile(String filename, String... subDirs) {
        try {
            String dir = "/pingan";
            if (subDirs != null && subDirs.length > 0) {
                dir += "/" + subDirs[0];
            }
            dir += "/";
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + dir, filename);
            StringBuilder builder = new StringBuilder();
            // readLine strips line breaks and the loop appends lines back to back, so multi-line
            // content comes back joined without separators.
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String str;
                while ((str = reader.readLine()) != null) {
                    builder.append(str);
                }
            }
            return builder.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing file or a read error returns the empty string, which getMachineId treats as no
        // cached id.
        return "";
    }

    public static boolean checkSystemPermissions(Context context,String ... permissions) {

        // Stops at the first permission not granted; an empty argument list returns true.
        for (String permission : permissions){
            if(ContextCompat.checkSelfPermission(context,permission)!= PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }

        return true;
    }

    /**
     * 获取手机型号
     * @return
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static int dp2px(Context context, float dp){
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int)(dp * scale + 0.5f);
    }
    public static int px2dp(Context context, float px){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)( px / scale + 0.5f);
    }

    public static Uri getUriFromFile(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.pingan.iac.ins.FileProvider",file);
        } else{
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
