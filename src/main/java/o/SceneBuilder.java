/*
 * Creates a ProtoStore tagged with SCENE_TYPE under TYPE_KEY. build returns that same store, so
 * repeated calls return one shared object.
 */
package o;

public final class SceneBuilder
  implements Buildable
{
  private float maxX = Float.NEGATIVE_INFINITY;
  private float maxY = Float.NEGATIVE_INFINITY;
  private int lastIndex = -1;
  private final ProtoStore store;
  
  @Override
  public PdfItem build()
  {
    return getStore();
  }
  
  SceneBuilder()
  {
    this.store = new ProtoStore();
    this.store.setMessage(ProtoValue.TYPE_KEY, ProtoValue.SCENE_TYPE);
  }
  
  public ProtoStore getStore()
  {
    return this.store;
  }
}
