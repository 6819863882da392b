package cn.belrotec.score.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies bean properties by name through their getters and setters (getX/isX, setX), the values
 * going through their string form.
 */
public class BeanRefUtil {

    /**
     * Every non-null property of bean, by field name, as a string.
     */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> getFieldValueMap(Object bean) {
        Map<String, T> valueMap = new HashMap<>();
        if (bean == null) {
            return valueMap;
        }
        for (Class<?> cls = bean.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || valueMap.containsKey(field.getName())) {
                    continue;
                }
                Method getter = findMethod(bean.getClass(), "get" + capitalize(field.getName()));
                if (getter == null) {
                    getter = findMethod(bean.getClass(), "is" + capitalize(field.getName()));
                }
                if (getter == null) {
                    continue;
                }
                try {
                    Object value = getter.invoke(bean);
                    if (value != null) {
                        valueMap.put(field.getName(), (T) String.valueOf(value));
                    }
                } catch (Exception e) {
                    // a getter that fails leaves its property out
                }
            }
        }
        return valueMap;
    }

    /**
     * Sets every property of bean named in valueMap, converting the string to the property's type
     * (String, int, long, float, double, boolean and their boxes). Values that do not convert are
     * skipped.
     */
    public static void setFieldValue(Object bean, Map<String, ?> valueMap) {
        if (bean == null || valueMap == null) {
            return;
        }
        for (Class<?> cls = bean.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !valueMap.containsKey(field.getName())) {
                    continue;
                }
                Class<?> type = field.getType();
                Method setter = findMethod(bean.getClass(), "set" + capitalize(field.getName()), type);
                if (setter == null) {
                    continue;
                }
                try {
                    Object value = convert(valueMap.get(field.getName()), type);
                    if (value != null || !type.isPrimitive()) {
                        setter.invoke(bean, value);
                    }
                } catch (Exception e) {
                    // a value that does not fit its property is skipped
                }
            }
        }
    }

    private static Object convert(Object raw, Class<?> type) {
        if (raw == null) {
            return null;
        }
        String value = String.valueOf(raw);
        if (type == String.class) {
            return value;
        } else if (type == int.class || type == Integer.class) {
            return new java.math.BigDecimal(value).intValue();
        } else if (type == long.class || type == Long.class) {
            return new java.math.BigDecimal(value).longValue();
        } else if (type == float.class || type == Float.class) {
            return Float.parseFloat(value);
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(value);
        }
        return null;
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>... params) {
        try {
            return cls.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static String capitalize(String name) {
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
}
