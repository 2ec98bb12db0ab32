// Stand-in for Luban's (top.zibin:Luban, not on Maven Central) filter: which sources get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
