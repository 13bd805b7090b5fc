// Stand-in for the mobile-ads SDK (not served): the wrapper type a native ad is handed on as.
package c.d.b.a.b;

public interface a_2 {
}
