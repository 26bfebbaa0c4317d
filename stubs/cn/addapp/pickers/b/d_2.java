// Stand-in for the divider-line settings of the cn.addapp.pickers wheel pickers, under the obfuscated
// name (cn.addapp.pickers.b.d_2) and members its callers use: colour, alpha, shown or not.
package cn.addapp.pickers.b;

public class d_2 {
    private int color = 0xFFD5D5D5;
    private int alpha = 0xFF;
    private boolean visible = true;

    /** Line colour. */
    public void a(int color) {
        this.color = color;
    }

    /** Line alpha, 0 to 255. */
    public void b(int alpha) {
        this.alpha = alpha;
    }

    /** Whether the lines are drawn. */
    public void a(boolean visible) {
        this.visible = visible;
    }

    /** The colour the lines are drawn in (transparent when not shown). */
    public int c() {
        return visible ? (alpha & 0xFF) << 24 | (color & 0xFFFFFF) : 0;
    }
}
