package support;

/** A Statistic of a count out of a total; RatioStore records (count + 1) / total. */
final class CountedStatistic implements Statistic {

    final int count;
    final int total;

    CountedStatistic(int count, int total) {
        this.count = count;
        this.total = total;
    }
}
