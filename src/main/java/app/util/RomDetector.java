package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import DiagnosticsHub.Logger;
import app.strings.StringDecoder;

public class RomDetector {

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName != null && !"".equals(packageName)) {
            try {
                context.getPackageManager().getApplicationInfo(packageName, 8192);
                return true;
            } catch (PackageManager.NameNotFoundException unused) {
                return false;
            }
        }
        return false;
    }

    // Writes a probe file to external storage, reads it back and deletes it.
    public static boolean canWriteExternalStorage() {

        long currentTimeMillis = System.currentTimeMillis();

        BufferedReader bufferedReader = null;
        String str = currentTimeMillis + "";
        File createTempFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + str);
        if (createTempFile.exists()) {
            createTempFile.delete();
        }
        OutputStreamWriter outputStreamWriter = null;

        try {
            createTempFile.createNewFile();

            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(createTempFile));
            outputStreamWriter.write(str);
            outputStreamWriter.close();

            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(createTempFile)));
            if (str.equals(bufferedReader.readLine())) {
                if(createTempFile.exists()) {
                    createTempFile.delete();
                }
                return true;
            } else {
                outputStreamWriter.close();
            }

        } catch (Exception e) {
        } finally {
            try {
                if(outputStreamWriter != null) {
                    outputStreamWriter.close();
                }

                if(bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
            }
        }

        if(createTempFile.exists()) {
            createTempFile.delete();
        }

        return false;
    }

    public static int parseMiuiVersion() {
        String value = Build.DISPLAY;
        if (TextUtils.isEmpty(value) || !value.toLowerCase().contains(StringDecoder.decode("", ""))) {
            return -1;
        }

        value = value.replaceAll(" ", "");

        int ret = -1;
        try {
            value = value.toLowerCase();
            String[] versionArray = value.split(StringDecoder.decode("", ""));
            if (versionArray.length < 2) {
                return -1;
            }

            String first = versionArray[0];
            ret = Integer.valueOf(first.substring(first.length() - 1)).intValue();
            ret = ret * 10 + Integer.valueOf(versionArray[1].substring(0, 1)).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    // Returns the ROM name and its version; both are empty when they cannot be read.
    public static Pair<String, String> getRomInfo() {
        String versionName;
        String versionCode;

        try {
            if (isFingerprintRom()) {
                versionName = StringDecoder.decode("", "");
                try {
                    versionCode = getSystemProperty(StringDecoder.decode("", "")).substring(1);
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if (isReflectedRomMatch()) {
                versionName = StringDecoder.decode("", "");
                try {
                    versionCode = getSystemProperty(StringDecoder.decode("", ""));
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if (hasNonEmptyProperty()) {
                String rom = getSystemProperty(StringDecoder.decode("", ""));
                versionCode = getSystemProperty(StringDecoder.decode("", ""));
                if(!TextUtils.isEmpty(versionCode)) {
                    versionName = StringDecoder.decode("", "");
                } else if(!TextUtils.isEmpty(rom)) {
                    String[] subRom = rom.split(StringDecoder.decode("", ""));
                    versionName = subRom[0];
                    versionCode = "";
                    try {
                        if (subRom.length > 1) {
                            versionCode = rom.split(StringDecoder.decode("", ""))[1];
                        }
                    } catch (Exception e) {
                    }
                } else {
                    versionCode = versionName = "";
                }
            } else if (propertyContainsLower()) {
                versionName = getSystemProperty(StringDecoder.decode("", ""));
                try {
                    versionCode = getSystemProperty(StringDecoder.decode("", ""));
                    try {
                        if(!TextUtils.isEmpty(versionCode)) {
                            versionCode = versionCode.split(StringDecoder.decode("", ""))[1];
                        } else {
                            versionCode = getSystemProperty(StringDecoder.decode("", ""));
                        }
                    } catch (Exception e) {
                        // the unsplit value is kept
                    }
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if (isBrandOrManufacturer()) {
                versionName = StringDecoder.decode("", "") + Build.MODEL;
                try {
                    String property = getSystemProperty(StringDecoder.decode("", ""));
                    if(property.length() > 6) {
                        versionCode = property.substring(5);
                    } else {
                        versionCode = "";
                    }
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(isPropertyAndNameRom()) {
                versionName = StringDecoder.decode("", "");
                try {
                    String property = getSystemProperty(StringDecoder.decode("", ""));
                    if(property.length() > 2) {
                        versionCode = property.substring(1);
                    } else {
                        versionCode = "";
                    }
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(isDisplayFlaggedAlt()) {
                versionName = StringDecoder.decode("", "");
                try {
                    String property = getSystemProperty(StringDecoder.decode("", ""));
                    versionCode = "";
                    if(property.contains(" ")) {
                        String[] array = property.split(" ");
                        if(array.length >= 2) {
                            versionCode = array[1];
                        }
                    }
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(isDisplayFlagged()) {
                versionName = StringDecoder.decode("", "");
                try {
                    String display = Build.DISPLAY;
                    if(display.contains(StringDecoder.decode("", ""))) {
                        versionCode = display.substring(StringDecoder.decode("", "").length(), display.length());
                    } else if(display.contains(StringDecoder.decode("", ""))) {
                        versionCode = display.substring(StringDecoder.decode("", "").length(), display.length());
                    } else {
                        versionCode = "";
                    }
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(hasAnyRomProperty()) {
                versionName = StringDecoder.decode("", "");
                try {
                    versionCode = getSystemProperty(StringDecoder.decode("", ""));
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(checkPropertyPairMismatch()) {
                versionName = StringDecoder.decode("", "");
                try {
                    versionCode = getSystemProperty(StringDecoder.decode("", ""));
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(isPropertyMatch()) {
                versionName = StringDecoder.decode("", "");
                try {
                    String property = getSystemProperty(StringDecoder.decode("", ""));
                    versionCode = "";
                    if(!TextUtils.isEmpty(property) && property.contains(StringDecoder.decode("", ""))) {
                        String[] array = property.split(StringDecoder.decode("", ""));
                        if(array.length >= 2) {
                            versionCode = array[1];
                        }
                    }
                } catch (Exception e) {
                    versionCode = "";
                }
            } else if(isBrandMatch()) {
                versionName = StringDecoder.decode("", "");
                try {
                    versionCode = getSystemProperty(StringDecoder.decode("", ""));
                } catch (Exception e) {
                    versionCode = "";
                }
            } else {
                versionCode = versionName = "";
            }
        } catch (Exception e) {
            versionCode = versionName = "";
        }

        try {
            Logger.log(StringDecoder.decode("", "") + versionName + StringDecoder.decode("", "") + versionCode);
            return new Pair<>(versionName.trim(), versionCode.trim());
        } catch (Exception e) {
            return new Pair<>("", "");
        }
    }

    // Reads a system property through reflection; null when it cannot be read.
    public static String getSystemProperty(String key) {
        String value = null;
        try {
            Class cls = Class.forName(StringDecoder.decode("", ""));
            Object result = cls.getMethod(StringDecoder.decode("", ""), String.class).invoke(cls, key);
            if (result != null && (result instanceof String)) {
                value = (String) result;
            }
        } catch (Exception e) {
        }

        return value;
    }

    public static boolean isDisplayFlagged() {
        String display = Build.DISPLAY;
        if (display.contains(StringDecoder.decode("", "")) || display.contains(StringDecoder.decode("", "")))
        {
            return true;
        }

        return false;
    }

    public static boolean isPropertyAndNameRom() {
        String property = getSystemProperty(StringDecoder.decode("", ""));
        if(TextUtils.isEmpty(property)) {
            return false;
        }

        if(! StringDecoder.decode("", "").equals(property.toLowerCase())) {
            return false;
        }

        property = getSystemProperty(StringDecoder.decode("", ""));
        if(!TextUtils.isEmpty(property)) {
            return true;
        }

        property = getSystemProperty(StringDecoder.decode("", ""));
        return property != null && property.contains(StringDecoder.decode("", ""));
    }

    public static boolean hasPropertyStartingWith() {
        String property = getSystemProperty(StringDecoder.decode("", ""));
        if(TextUtils.isEmpty(property)) {
            return false;
        }

        if(! StringDecoder.decode("", "").equals(property.toLowerCase())) {
            return false;
        }

        property = getSystemProperty(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(property) && property.toLowerCase().startsWith(StringDecoder.decode("", ""));
    }

    public static boolean isPropertyStartingWith() {
        String property = getSystemProperty(StringDecoder.decode("", ""));
        if(TextUtils.isEmpty(property)) {
            return false;
        }

        if(! StringDecoder.decode("", "").equals(property.toLowerCase())) {
            return false;
        }

        property = getSystemProperty(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(property) && property.toLowerCase().startsWith(StringDecoder.decode("", ""));
    }

    public static boolean hasNonEmptyProperty() {
        String str = getSystemProperty(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(str);
    }

    public static boolean isPropertySuffixMatch() {
        String property = getSystemProperty(StringDecoder.decode("", ""));
        if(!TextUtils.isEmpty(property)) {
            property = property.substring(0, property.indexOf(StringDecoder.decode("", "")));
            return (property.endsWith(StringDecoder.decode("", "")) || property.endsWith(StringDecoder.decode("", "")));
        }

        return false;
    }

    public static boolean isDisplayFlaggedAlt() {
        String display = Build.DISPLAY;
        if (display.contains(StringDecoder.decode("", "")) || display.contains(StringDecoder.decode("", "")))
        {
            return true;
        }

        return false;
    }

    public static boolean propertyContainsLower() {
        String value = getSystemProperty(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(value) && value.toLowerCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isReflectedRomMatch() {
        try {
            Class cls = Class.forName(StringDecoder.decode("", ""));
            Object value = cls.getMethod(StringDecoder.decode("", "")).invoke(cls);
            return StringDecoder.decode("", "").equalsIgnoreCase(value.toString());
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isPropertyPairMatch() {
        try {
            String prop1 = getSystemProperty(StringDecoder.decode("", ""));
            String prop2 = getSystemProperty(StringDecoder.decode("", ""));
            if(!TextUtils.isEmpty(prop1) && prop1.equals(StringDecoder.decode("", ""))) {
                if (!TextUtils.isEmpty(prop2) && prop2.equals(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkPropertyPairMismatch() {
        try {
            String prop1 = getSystemProperty(StringDecoder.decode("", ""));
            String prop2 = getSystemProperty(StringDecoder.decode("", ""));
            if(!TextUtils.isEmpty(prop1) && prop1.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(prop2) || !prop2.equals(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isActivityExported(String packageName, String activityName) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(activityName)) {
            return false;
        }

        PackageManager packageManager = AppContextHolder.INSTANCE.requireContext().getPackageManager();
        Intent intent = new Intent();
        intent.setClassName(packageName, activityName);
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (resolveInfo != null) {
            boolean exported = resolveInfo.activityInfo.exported;
            boolean hasContorl = resolveInfo.activityInfo.applicationInfo.permission == null;
            if (exported && hasContorl) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasAnyRomProperty() {
        String first = getSystemProperty(StringDecoder.decode("", ""));
        String second = getSystemProperty(StringDecoder.decode("", ""));
        if ((first != null && (first.contains(StringDecoder.decode("", ""))
                || first.contains(StringDecoder.decode("", ""))))
                || (second != null && second.length() > 0))
        {
            return true;
        }

        return false;
    }

    public static boolean isVersionAtLeast10() {
        try {
            String mi = getSystemProperty(StringDecoder.decode("", ""));
            if(Integer.valueOf(mi) >= 10) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    public static boolean isFingerprintRom() {
        int panther = -1;
        try {
            String ro = getSystemProperty(StringDecoder.decode("", ""));
            panther = TextUtils.isEmpty(ro) ? 0 : Integer.parseInt(ro.substring(1));
        } catch (Exception e) {
        }

        if(panther == -1) {
            return false;
        }

        String fp = Build.FINGERPRINT;
        return fp.toLowerCase().contains(StringDecoder.decode("", "")) || fp.toLowerCase().contains(StringDecoder.decode("", "")) || fp.toLowerCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isVersionAtLeast5() {
        try {
            String m = getSystemProperty(StringDecoder.decode("", ""));
            if(Integer.valueOf(m) >= 5) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    public static boolean isBrandMatch() {
        return Build.BRAND.contains(StringDecoder.decode("", ""));
    }

    public static boolean isServiceEnabled(Context context, final String keyword) {
        if(TextUtils.isEmpty(keyword)) {
            return false;
        }

        return isComponentInSecureSetting(context, StringDecoder.decode("", ""), context.getPackageName() + keyword);
    }

    public static boolean isPropertyContaining() {
        String value = getSystemProperty(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(value) && value.toLowerCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isPropertyMatch() {
        try {
            String prop = getSystemProperty(StringDecoder.decode("", ""));
            if(!TextUtils.isEmpty(prop) && prop.equals(StringDecoder.decode("", ""))) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    public static boolean isBrandOrManufacturer() {
        return Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))
                || Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", ""))
                || Build.FINGERPRINT.toLowerCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isComponentInSecureSetting(Context context, String settingName, String component) {
        String secureConfig = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), settingName);
        if (!TextUtils.isEmpty(secureConfig)) {
            String[] componentsList = secureConfig.split(StringDecoder.decode("", ""));
            for (int i = 0; i < componentsList.length; i++) {
                if (componentsList[i].equals(component)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isVersionGreater(String version1, String version2) {
        String[] targetArray = version1.split(StringDecoder.decode("", ""));
        String[] sourceArray = version2.split(StringDecoder.decode("", ""));
        int size = Math.min(targetArray.length, sourceArray.length);
        for (int i = 0; i < size; i++) {
            // A longer number part is the greater one; parts of one length compare digit by digit.
            int result = targetArray[i].length() != sourceArray[i].length()
                    ? Integer.compare(targetArray[i].length(), sourceArray[i].length()) : targetArray[i].compareTo(sourceArray[i]);
            if (result != 0) {
                return result > 0;
            }
        }
        return false;
    }

    public static byte[] readFileBytes(File file) {
        byte[] data = null;
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileChannel = fileInputStream.getChannel();
            data = new byte[(int) fileChannel.size()];
            fileChannel.read(ByteBuffer.wrap(data));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }

            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return data;
    }
}
