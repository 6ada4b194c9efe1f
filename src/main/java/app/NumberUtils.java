package app;

import java.text.NumberFormat;

public class NumberUtils {

    private static final NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance();

    /**
     * Tolera a diferença entre 1/1000.
     *
     * @param value     Valor que será comparado.
     * @param otherName Valor que será utilizado para a comparação.
     * @return Retorna true se os valores forem iguais fora a tolerância.
     */
    public static boolean nearlyEquals(final double value, final double otherName) {
        // For example, 1.0005 and 1.0 count as equal. The float literal puts the bound slightly
        // above 0.001.
        return Math.abs(value - otherName) < 0.001f;
    }

    /**
     * Função responsável por retornar o negativo dos números evitando números com -0,0 .
     */
    public static double negativeAbs(final Double value) {
        // Zero and negatives come back unchanged, so 0.0 never turns into -0.0; 2.5 gives -2.5. A
        // null value throws on unboxing.
        return Double.compare(value, 0) > 0 ? -value : value;
    }

}
