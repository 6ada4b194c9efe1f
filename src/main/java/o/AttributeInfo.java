package o;

public class AttributeInfo extends BeaconStateResult {
}
