/*
 * Decides whether a device is allowed by comparing its brand with a blocked brand list, and its
 * brand and model with blocked "brand,model" pairs, ignoring case. Null values never match in the
 * brand check.
 */
package com.bellavio.util;

/**
 * 设备过滤 过滤有问题的设备，如小米
 */
public class DeviceFilter {
    /**
     * Each entry needs exactly one comma, with the brand before it and the model after it, because
     * isAllowedDeviceIn reads arr[0] and arr[1].
     */
    private final static String[] blockedModels = new String[] { "Meizu,m1 note"/* 魅族 */};
    private final static String[] blockedBrands = new String[] { "Xiaomi"/* 小米 */};

    public static boolean isAllowedBrand(String brand) {
        if (brand != null) {
            for (String iterable_element : blockedBrands) {
                if (iterable_element.equalsIgnoreCase(brand)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isAllowedDevice(String brand, String model) {
        return isAllowedDeviceIn(brand, model, blockedModels);
    }

    private static boolean isAllowedDeviceIn(String brand, String model, String[] blockedModels) {
        // If both brand and model are null, the device is allowed.
        if (brand != null || model != null) {
            for (String element : blockedModels) {
                String[] arr = element.split(",");
                if (brand != null) {
                    if (brand.equalsIgnoreCase(arr[0])) {
                        // A matching brand with a null model is blocked, whatever model is listed.
                        if (model == null) {
                            return false;
                        } else if (model.equalsIgnoreCase(arr[1])) {
                            return false;
                        }
                    }
                } else {
                    // With no brand, only the model is compared.
                    if (model != null && model.equalsIgnoreCase(arr[1])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

}
