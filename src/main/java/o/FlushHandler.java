/*
 * Combines the NextSender and FirstSender contracts into one type.
 */
package o;

public interface FlushHandler extends NextSender, FirstSender {
}
