/*
 * Holds two T values, start and end points and a radius; set overwrites all seven fields and
 * returns this same holder, so one holder can be reused and calls chained.
 */
package o;

public class ValueHolder<T> {
    private T first;
    private float radius;
    private T second;
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public ValueHolder<T> set(float startX, float startY, T first, T second, float endX, float endY, float radius) {
        this.startX = startX;
        this.startY = startY;
        this.first = first;
        this.second = second;
        this.endX = endX;
        this.endY = endY;
        this.radius = radius;
        return this;
    }

}
