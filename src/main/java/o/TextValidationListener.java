package o;

public interface TextValidationListener {
    void onTextChanged(String field);

    void onError(String field, String message);

    void onClear(String field);
}
