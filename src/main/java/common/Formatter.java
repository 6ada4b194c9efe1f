package common;

/** The formatter that a TitleLink hands out; callers use no member of it. */
interface Formatter {
}
