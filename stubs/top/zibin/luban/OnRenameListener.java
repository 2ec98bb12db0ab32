// Stand-in for Luban's (top.zibin:Luban, not on Maven Central) output-name callback.
package top.zibin.luban;

public interface OnRenameListener {
    /** Name of the compressed file in the target folder, given the source path. */
    String rename(String filePath);
}
