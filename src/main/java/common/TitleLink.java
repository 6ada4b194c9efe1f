/*
 * Package-private contract that pairs a Formatter with a flag saying whether it is enabled.
 */
package common;

interface TitleLink {

    Formatter formatter();

    boolean enabled();


}
