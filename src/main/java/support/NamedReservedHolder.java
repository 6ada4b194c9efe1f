package support;

public final class NamedReservedHolder extends ReservedHolder {
    
    String name;

}
