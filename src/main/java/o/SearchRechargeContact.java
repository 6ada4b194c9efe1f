package o;

public interface SearchRechargeContact extends highlightTouch {
}
