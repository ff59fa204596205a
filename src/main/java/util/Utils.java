/*
 * Collects stateless static helpers: four-operand integer and float formulas, string concatenation
 * through StringBuilder or +, and thin wrappers. The wrappers log, read a binder from a parcel,
 * set a drawable and return a Glide request manager, or fetch a list item after calling k_2.w1.
 */
package util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.florent37.shapeofview.ShapeOfView;

import e.i.b.b.b.k_2;
import e.i.b.b.e.f.l0;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import app.image.task.ImageEditor;

public class Utils {

    /**
     * Example: r=5, s=2, k=3, t=1 gives (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float r, float s, float k, float t) {
        return (r - s) * k + t;
    }

    /**
     * Multiplies before the integer division, so truncation happens once: (7-2)*3/4 = 15/4 = 3. A
     * t of zero throws ArithmeticException.
     */
    public static int scaleDiffInt(int r, int s, int k, int t) {
        return (r - s) * k / t;
    }

    /**
     * The capacity only presizes the builder. A negative capacity throws
     * NegativeArraySizeException.
     */
    public static String buildString2(int capacity, String s, String s1) {
        return new StringBuilder(capacity).append(s).append(s1).toString();
    }

    public static String buildString3(int capacity, String s, String s1, String s2) {
        return new StringBuilder(capacity).append(s).append(s1).append(s2).toString();
    }

    public static String buildString4(int capacity, String s, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s1).append(s2).append(s3).toString();
    }

    /**
     * The caller's builder is left holding the appended label.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    public static String concatFragment(String s, Fragment f, String s1) {
        return s + f + s1;
    }

    public static String concatTwo(String s, String s1) {
        return s + s1;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, String s, String s1) {
        sb.append(s);
        sb.append(s1);
        return sb.toString();
    }

    /**
     * Evaluates left to right as (r*s)/t + k, so 7*3/4+1 = 21/4+1 = 6.
     */
    public static int scaleAddInt(int r, int s, int t, int k) {
        return r * s / t + k;
    }

    public static String appendThree(StringBuilder sb, String s, String s1, String s2) {
        sb.append(s);
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendPosition(XmlPullParser p, StringBuilder sb, String s) {
        sb.append(p.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newBuilder4(int capacity, String s, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s1).append(s2).append(s3);
    }

    public static StringBuilder newBuilder1(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilder2(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    public static void logWithInt(String prefix, int code, String tag) {
        Log.d(tag, prefix + code);
    }

    /**
     * String.valueOf turns null into the text null, so a null s yields 4 + i instead of throwing.
     */
    public static int lengthPlus(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    /**
     * Passes the message and cause only to k_2.H2. The returned RemoteException carries neither,
     * and the caller decides whether to throw it.
     */
    public static RemoteException remoteException(String msg, Throwable t) {
        k_2.H2(msg, t);
        return new RemoteException();
    }

    public static RequestManager applyDrawable(ShapeOfView view, int drawable, ImageEditor f) {
        view.setDrawable(drawable);
        return Glide.with(f.getActivity());
    }

    /**
     * The parcel is recycled after reading, so the caller must not use it again.
     */
    public static com.google.android.gms.dynamic.IObjectWrapper readBinder(Parcel p) {
        IBinder bind = p.readStrongBinder();
        com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(bind);
        p.recycle();
        return wrapper;
    }

    /**
     * An index outside the list makes get throw IndexOutOfBoundsException after k_2.w1 has run.
     */
    public static Object getListItem(l0 list, int count, List data, int index) {
        k_2.w1(list.name(), count, data);
        return data.get(index);
    }

    public static String buildStringInt(int capacity, String s, int i) {
        return new StringBuilder(capacity).append(s).append(i).toString();
    }

    /**
     * Example: capacity 16, "w=", 3, ",h=", 4 gives w=3,h=4.
     */
    public static String buildStringIntStr(int capacity, String s, int i, String s1, int i1) {
        return new StringBuilder(capacity).append(s).append(i).append(s1).append(i1).toString();
    }
}
