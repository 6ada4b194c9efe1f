/*
 * Gathers object identifiers: ten taken from BaseObjectIdentifiers and three built here, one root
 * plus two derived from it. Interface fields are implicitly static and final.
 */
package o;

public interface OidConstants {

    ObjectIdentifier OID_1 = BaseObjectIdentifiers.OID_1;
    ObjectIdentifier OID_2 = BaseObjectIdentifiers.OID_2;
    ObjectIdentifier OID_3 = BaseObjectIdentifiers.OID_3;
    ObjectIdentifier OID_4 = BaseObjectIdentifiers.OID_4;
    ObjectIdentifier OID_5 = BaseObjectIdentifiers.OID_5;
    ObjectIdentifier OID_6 = BaseObjectIdentifiers.OID_6;
    ObjectIdentifier OID_7 = BaseObjectIdentifiers.OID_7;
    ObjectIdentifier OID_8 = BaseObjectIdentifiers.OID_8;
    ObjectIdentifier OID_9 = BaseObjectIdentifiers.OID_9;
    ObjectIdentifier OID_10 = BaseObjectIdentifiers.OID_10;

    ObjectIdentifier OID_11 = new ObjectIdentifier("1.3.6.1.5.5.7.16");
    /**
     * OID_12 and OID_13 are derived from OID_11 through branch, with the strings "2" and "4".
     */
    ObjectIdentifier OID_12 = OID_11.branch("2");
    ObjectIdentifier OID_13 = OID_11.branch("4");
}
