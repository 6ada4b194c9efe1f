package o

public interface onHasView {
   public fun accept(value: String)
}
