/*
 * Part of the stand-in cloud server (see CloudServer): reads and builds the project's own Wire 2.2 message
 * classes (com.norvivik.msg / com.norvivik.msgsmart) by field name, and writes and reads the ProtoUtil frame.
 * Working by name lets one table-driven server answer the many request types that share a shape.
 */
package stubs.server;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Msgs {
    private Msgs() {
    }

    /** The message class of a simple name, from msgsmart or msg; null when it is not on the class path. */
    static Class<?> type(String simpleName) {
        for (String pkg : new String[]{"com.norvivik.msgsmart.", "com.norvivik.msg."}) {
            try {
                return Class.forName(pkg + simpleName);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /** Frame: 4-byte big-endian length of (name + 1), the simple class name, a 0 byte, the Wire body. */
    static byte[] frame(Object msg) {
        byte[] name = msg.getClass().getSimpleName().getBytes(StandardCharsets.UTF_8);
        byte[] body = ((Message<?, ?>) msg).encode();
        int l = name.length + 1;
        byte[] out = new byte[4 + l + body.length];
        out[0] = (byte) (l >> 24);
        out[1] = (byte) (l >> 16);
        out[2] = (byte) (l >> 8);
        out[3] = (byte) l;
        System.arraycopy(name, 0, out, 4, name.length);
        System.arraycopy(body, 0, out, 4 + l, body.length);
        return out;
    }

    /** The simple class name a frame carries, or null for a malformed frame. */
    static String frameName(byte[] buf) {
        if (buf == null || buf.length < 6) {
            return null;
        }
        int l = ((buf[0] & 255) << 24) | ((buf[1] & 255) << 16) | ((buf[2] & 255) << 8) | (buf[3] & 255);
        if (l < 2 || l > buf.length - 4) {
            return null;
        }
        return new String(buf, 4, l - 1, StandardCharsets.UTF_8);
    }

    /** Decodes a frame with the named class's ADAPTER; null when the name or body can't be read. */
    static Object unframe(byte[] buf) {
        String name = frameName(buf);
        Class<?> c = name == null ? null : type(name);
        if (c == null) {
            return null;
        }
        int off = 4 + name.getBytes(StandardCharsets.UTF_8).length + 1;
        byte[] body = new byte[buf.length - off];
        System.arraycopy(buf, off, body, 0, body.length);
        try {
            return ((ProtoAdapter<?>) c.getField("ADAPTER").get(null)).decode(body);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean has(Object msg, String field) {
        try {
            msg.getClass().getField(field);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** A field's value, or null when the message has no such field. */
    static Object get(Object msg, String field) {
        if (msg == null) {
            return null;
        }
        try {
            return msg.getClass().getField(field).get(msg);
        } catch (Exception e) {
            return null;
        }
    }

    /** A field as text (bytes read as UTF-8, enums by name), or null. */
    static String str(Object msg, String field) {
        Object v = get(msg, field);
        if (v instanceof ByteString) {
            return ((ByteString) v).utf8();
        }
        return v == null ? null : v.toString();
    }

    /** The first of the named fields that is set, as text. */
    static String first(Object msg, String... fields) {
        for (String f : fields) {
            String v = str(msg, f);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static int num(Object msg, String field, int dflt) {
        Object v = get(msg, field);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof com.squareup.wire.WireEnum) {
            return ((com.squareup.wire.WireEnum) v).getValue();
        }
        return dflt;
    }

    static boolean bool(Object msg, String field) {
        return Boolean.TRUE.equals(get(msg, field));
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object msg, String field) {
        Object v = get(msg, field);
        return v instanceof List ? (List<T>) v : new ArrayList<>();
    }

    /** A new message of the named class with the given field/value pairs. */
    static Object make(String simpleName, Object... kv) {
        return make(type(simpleName), kv);
    }

    static Object make(Class<?> c, Object... kv) {
        try {
            Object b = Class.forName(c.getName() + "$Builder").getConstructor().newInstance();
            return build(b, kv);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the message with the given field/value pairs replaced; fields it lacks are skipped. */
    static <T> T with(T msg, Object... kv) {
        try {
            Object b = msg.getClass().getMethod("newBuilder").invoke(msg);
            @SuppressWarnings("unchecked") T t = (T) build(b, kv);
            return t;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of base with every field that patch sets (non-empty lists only) taken from patch. */
    static <T> T merge(T base, Object patch) {
        if (patch == null) {
            return base;
        }
        List<Object> kv = new ArrayList<>();
        for (Field f : patch.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.getAnnotation(WireField.class) == null) {
                continue;
            }
            Object v = get(patch, f.getName());
            if (v != null && !(v instanceof List && ((List<?>) v).isEmpty())) {
                kv.add(f.getName());
                kv.add(v);
            }
        }
        return with(base, kv.toArray());
    }

    private static Object build(Object b, Object[] kv) throws Exception {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Field f;
            try {
                f = b.getClass().getField((String) kv[i]);
            } catch (NoSuchFieldException e) {
                continue;
            }
            Object v = coerce(kv[i + 1], f.getType(), f.getGenericType());
            if (v == null && List.class.isAssignableFrom(f.getType())) {
                v = new ArrayList<>();
            }
            f.set(b, v);
        }
        return b.getClass().getMethod("build").invoke(b);
    }

    /** Converts a value to a field's type: numbers, text, bytes, enums by value or name, messages, lists element-wise. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object coerce(Object v, Class<?> t, Type g) throws Exception {
        if (v == null || t.isInstance(v) && !(v instanceof List)) {
            return v;
        }
        if (List.class.isAssignableFrom(t)) {
            Type et = ((ParameterizedType) g).getActualTypeArguments()[0];
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) {
                Object c = coerce(o, (Class<?>) et, et);
                if (c != null) {
                    out.add(c);
                }
            }
            return out;
        }
        if (v instanceof Message && Message.class.isAssignableFrom(t)) {
            // a message of a same-named type from the other package (ScenceTask): same fields, same tags
            return ((ProtoAdapter<?>) t.getField("ADAPTER").get(null)).decode(((Message<?, ?>) v).encode());
        }
        if (t == String.class) {
            return v instanceof ByteString ? ((ByteString) v).utf8() : v.toString();
        }
        if (t == ByteString.class) {
            return ByteString.encodeUtf8(v.toString());
        }
        if (t == Integer.class) {
            return v instanceof com.squareup.wire.WireEnum ? ((com.squareup.wire.WireEnum) v).getValue()
                    : v instanceof Number ? ((Number) v).intValue() : Integer.valueOf(v.toString());
        }
        if (t == Long.class) {
            return v instanceof Number ? ((Number) v).longValue() : Long.valueOf(v.toString());
        }
        if (t == Double.class) {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.valueOf(v.toString());
        }
        if (t == Boolean.class) {
            return v instanceof Number ? ((Number) v).intValue() != 0 : Boolean.valueOf(v.toString());
        }
        if (t.isEnum()) {
            if (v instanceof Number) {
                return t.getMethod("fromValue", int.class).invoke(null, ((Number) v).intValue());
            }
            if (v instanceof com.squareup.wire.WireEnum) {
                return t.getMethod("fromValue", int.class).invoke(null, ((com.squareup.wire.WireEnum) v).getValue());
            }
            return Enum.valueOf((Class) t, v.toString());
        }
        return v;
    }
}
