/*
 * Supplies a shared Runnable, NO_OP, whose run does nothing.
 */
package o;

final class GraphicView implements Runnable
{
    static final Runnable NO_OP;
    
    private GraphicView() {
    }
    
    @Override
    public final void run() {
    }
    
    static {
        NO_OP = new GraphicView();
    }
}
