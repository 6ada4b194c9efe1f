package o;

public class inTimeInterval extends BeaconStateResult {
}
