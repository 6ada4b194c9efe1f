/*
 * Parses a comma-separated list of numbers in parentheses from a definition string. It fits an
 * onSessionReady spline through those numbers placed evenly over [0, 1], with shifted copies
 * outside that range. Data and CardSelected each query the spline with x and 0.
 */
package o;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Arrays;

public class addQueueItemAt extends onQueueTitleChanged {
    onSessionReady curve;

    @Override
    public double Data(double x) {
        return this.curve.CardSelected(x, 0);
    }

    @Override
    public double CardSelected(double x) {
        return this.curve.GradientDnsDTO(x, 0);
    }

    /**
     * The text before the opening parenthesis is skipped, and the definition is stored in the
     * inherited field. Half the string's length is always room enough, since each number takes at
     * least one char plus a separator.
     */
    addQueueItemAt(String definition) {
        String text = definition;
        this.GradientDnsDTO = text;
        double[] values = new double[this.GradientDnsDTO.length() / 2];
        int start = text.indexOf(40) + 1;
        int comma = text.indexOf(44, start);
        int count = 0;
        while (comma != -1) {
            values[count] = Double.parseDouble(text.substring(start, comma).trim());
            start = comma + 1;
            comma = text.indexOf(44, start);
            count++;
        }
        // The last number ends at the closing parenthesis instead of a comma.
        values[count] = Double.parseDouble(text.substring(start, text.indexOf(41, start)).trim());
        int valueCount = count + 1;
        this.curve = buildCurve(Arrays.copyOf(values, valueCount));
    }

    // Interpolates the values over [0, 1], repeated one period before and one after.
    private static onSessionReady buildCurve(double[] values) {
        // Example with values {0, 0.5, 1}: lastIndex is 2, step is 0.5 and 7 points result. The
        // times are -1, -0.5, 0, 0.5, 1, 1.5, 2, and the positions are -1, -0.5, 0, 0.5, 1, 1.5,
        // 2.
        int pointCount = (values.length * 3) - 2;
        int lastIndex = values.length - 1;
        double step = 1.0d / lastIndex;
        double[][] positions = (double[][]) Array.newInstance(double.class, pointCount, 1);
        double[] times = new double[pointCount];
        for (int i = 0; i < values.length; i++) {
            double value = values[i];
            int middleIndex = lastIndex + i;
            positions[middleIndex][0] = value;
            double time = i * step;
            times[middleIndex] = time;
            if (i > 0) {
                int tailIndex = (lastIndex * 2) + i;
                positions[tailIndex][0] = value + 1.0d;
                times[tailIndex] = time + 1.0d;
                int headIndex = i - 1;
                positions[headIndex][0] = (value - 1.0d) - step;
                times[headIndex] = (time - 1.0d) - step;
            }
        }
        // Evaluates the spline at 0 and 1 and prints both results to standard output as a check.
        onSessionReady spline = new onSessionReady(times, positions);
        PrintStream printStream = System.out;
        StringBuilder sb = new StringBuilder();
        sb.append(" 0 ");
        sb.append(spline.CardSelected(0.0d, 0));
        printStream.println(sb.toString());
        PrintStream printStream2 = System.out;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(" 1 ");
        sb2.append(spline.CardSelected(1.0d, 0));
        printStream2.println(sb2.toString());
        return spline;
    }
}
