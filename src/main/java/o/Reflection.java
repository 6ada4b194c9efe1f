package o;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;

import support.RandomAccessSource;

// InputStream sobre um RandomAccessFile que le o arquivo por blocos e guarda os blocos em memoria
public class Reflection extends InputStream implements RandomAccessSource {

    private final long fileLength;
    private final RandomAccessFile randomAccess;

    // Lemos o arquivo por blocos
    private int blockShift = 12; // 2^12 = 4096
    /**
     * blockSize and blockMask are computed from blockShift once at construction; changing
     * blockShift later does not update them.
     */
    private int blockSize = 1 << blockShift;
    /**
     * Clears the low 12 bits, giving the start of the block. Position 5000 gives 4096, so the
     * block offset is 904.
     */
    private long blockMask = -1 << blockShift;

    // indica quantos blocks ficam em memoria. Vale ressaltar que cada block e um byte[]
    private int maxCachedBlocks = 1000;

    // Usado para fazer reuso dos bytes
    private byte[] spareBlock = null;

    // Arquivo apagado ao fechar o stream, se existir
    private File file;

    // Map que contem os blocks, em ordem de acesso
    private final Map<Long, byte[]> blockCache = new LinkedHashMap<Long, byte[]>(maxCachedBlocks, 0.75f, true) {
        /** The serialVersionUID */
        private static final long serialVersionUID = -6302488539257741101L;

        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, byte[]> eldest) {
            // Once the cache holds more than maxCachedBlocks, the least recently used block is
            // dropped and its array is kept for readBlock to reuse.
            boolean b = size() > maxCachedBlocks;

            if (b) {
                spareBlock = eldest.getValue();
            }

            return b;
        }
    };

    private long currentBlockPos = -1;
    private byte[] currentBlock;
    private int blockOffset = 0;

    // Posicao atual no arquivo
    private long position = 0;

    private boolean closed;


    public Reflection(File file) throws IOException {
        this.randomAccess = new RandomAccessFile(file, "r");
        this.fileLength = file.length();
        this.currentBlock = new byte[blockSize];

        this.seek(0);
    }

    private void deleteFile(){
        if(file != null){
            file.delete();
        }
    }

    /* Current position in the file */
    @Override
    public long position() {
        return this.position;
    }

    /**
     * Seek to a file position.
     *
     * @param position the position to seek to, in bytes from the beginning of the file
     * @throws IOException if an IO error occurs
     */
    @Override
    public void seek(long position) throws IOException {
        // Only the block base is used to look up the cache; the offset within the block is set
        // below.
        long blockBase = position & blockMask;

        if (blockBase != currentBlockPos) {
            byte[] block = blockCache.get(blockBase);

            // Indica que o block nao esta no map
            if (block == null) {
                randomAccess.seek(blockBase);
                // Cache misses read a whole block from the block start, not from the requested
                // position.
                block = readBlock();

                blockCache.put(blockBase, block); // Poe o novo block no map
            }

            currentBlockPos = blockBase;  // agora temos o novo block
            currentBlock = block;
        }

        // Ranges from 0 to blockSize - 1 for a position inside the block.
        blockOffset = (int) (position - currentBlockPos);
        this.position = position; // final position
    }

    private byte[] readBlock() throws IOException {
        byte[] buf;

        // Reusa o array
        if (spareBlock != null) {
            // Takes the array from the last evicted block and clears spareBlock so the same array
            // is never handed out twice.
            buf = spareBlock;
            spareBlock = null;
        } else {
            buf = new byte[blockSize];
        }

        int total = 0;

        // preenche o buffer
        while (total < blockSize) {
            int count = randomAccess.read(buf, total, blockSize - total);

            if (count < 0) { // EOF
                break;
            }

            total += count;
        }

        // Near the end of the file, bytes past fileLength may be left from a reused array; read
        // and read(buf, off, len) never return them because both check fileLength.
        return buf;
    }

    /**
     * Read a single byte of data.
     *
     * @return the byte read, as an integer in the range 0 to 255 (0x00-0xff), or -1 if the end of the stream has been
     *         reached
     */
    @Override
    public int read() throws IOException {
        // Verifica se o final do file foi alcancado
        if (position >= fileLength) {
            return -1;
        }

        // Verifica se o block precisa ler mais bytes
        if (blockOffset == blockSize) {
            seek(position);
        }

        position++;

        return currentBlock[blockOffset++] & 0xff;
    }

    /**
     * Read from the stream into a byte array.
     *
     * @param buf
     *            the buffer to read the data into
     * @return the number of bytes read or -1 if the end of the stream has been reached.
     */
    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    /**
     * Read from the file into a byte array.
     *
     * @param buf
     *            the buffer to read the data into
     * @param off
     *            the start position in the buffer at which data is written
     * @param len
     *            the maximum number of bytes to read
     * @return the number of bytes read or -1 if the end of the stream has been reached
     * @throws IOException
     *             if an I/O error occurs.
     */
    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        // Verifica se o final do file foi alcancado
        if (position >= fileLength) {
            return -1;
        }

        // Verifica se o block precisa ler mais bytes
        if (blockOffset == blockSize) {
            seek(position);
        }

        // A single call never crosses a block boundary. With blockOffset 4000 and len 500, it
        // returns 96 bytes.
        int read = Math.min(blockSize - blockOffset, len);

        long fileLengthLeft = fileLength - position;

        // Also stops at end of file, so a short last block gives only its real bytes. When len is
        // 0, the call returns 0.
        if (fileLengthLeft < blockSize) {
            read = Math.min(read, (int) fileLengthLeft);
        }

        System.arraycopy(currentBlock, blockOffset, buf, off, read);
        blockOffset += read;
        position += read;

        return read;
    }

    /**
     * Gets the number of bytes that can be read from this file input stream without blocking.
     *
     * @return the number of bytes available
     * @throws IOException
     *             if an I/O error occurs.
     */
    @Override
    public int available() throws IOException {
        // Clamped because the remaining length can exceed the int range.
        return (int) Math.min(fileLength - position, Integer.MAX_VALUE);
    }

    /**
     * Skips over and discards n bytes of data from this input stream.
     *
     * @param n
     *            the number of bytes to skip.
     * @return the actual number of bytes skipped.
     * @throws IOException
     *             if an I/O error occurs.
     */
    @Override
    public long skip(long n) throws IOException {
        // Never skips past the end of the file.
        n = Math.min(fileLength - position, n);

        // Fast path when the target stays inside the current block. Ending exactly at blockSize is
        // allowed; the next read then loads the following block.
        if (n < blockSize && blockOffset + n <= blockSize) { // Verifica se o file esta dentro do bloco
            blockOffset += n;
            position += n;
        } else {
            long newpos = position + n;
            seek(newpos);
        }

        return n;
    }

    /**
     * Gets the length in bytes of this file input stream.
     *
     * @return the length in bytes of this file input stream.
     * @exception IOException
     *                if an I/O error occurs
     */
    @Override
    public long length() throws IOException {
        return fileLength;
    }

    /**
     * Closes this file input stream and releases any system resources associated with the stream.
     *
     * @throws IOException
     *             if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        // The file is closed before it is deleted, and the cached blocks are released last.
        randomAccess.close();
        deleteFile();
        blockCache.clear();

        closed = true;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public int peek() throws IOException {
        // At end of file, nothing is read and the position does not move.
        int i = this.read();
        if (i != -1) {
            this.seekBack(1);
        }
        return i;
    }

    @Override
    public void seekBack(int n) throws IOException {
        long position = this.position();
        this.seek(position - n);
    }

    @Override
    public byte[] readFully(int length) throws IOException {
        byte[] array = new byte[length];

        // An immediate end of file returns -1, so it is counted as 0. The loop then throws
        // EOFException unless length is 0.
        int total = Math.max(this.read(array), 0);
        while (total < length) {
            int read = this.read(array, total, length - total);
            if (read < 0) {
                throw new EOFException();
            }
            total += read;
        }

        return array;
    }

    @Override
    public boolean isEof() throws IOException {
        // Uses peek, so the position is left unchanged.
        return this.peek() == -1;
    }

}
