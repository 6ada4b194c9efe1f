package support;

/** A statistic that RatioStore records a ratio from. */
interface Statistic {
}
