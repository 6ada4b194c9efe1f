package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bytes from a stream; failures surface as IOException.
 */
public interface ByteReader {

    /**
     * 从输入流读取字节
     *
     * @param source 输入流
     * @return 读取的字节
     */
    byte[] readBytes(InputStream source) throws IOException;
}
