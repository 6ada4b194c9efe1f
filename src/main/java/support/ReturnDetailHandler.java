/*
 * Runs backend work off the caller's thread and hands each result to deliver on the enclosing
 * handler. Each public method posts an anonymous BackendTask to TaskRunner.execute, and its
 * callBackend builds one value and passes it on. sendReturnTransaction pairs a flag read from
 * TaskRunner with the caller's hasCpf in a ReturnTransactionOptions. sendHashedCpf hashes the CPF
 * with the hasher from getCpfHasher and a key string rebuilt by decode, then delivers the
 * HashedCpf.
 */
package support;

import o.BackendTask;
import android.text.TextUtils;

import br.com.daldadex.pf.api.model.HashedCpf;

public class ReturnDetailHandler extends BackgroundPresenter {

    public void sendReturnTransaction(boolean hasCpf) {
        TaskRunner.execute(new BackendTask() {
            @Override
            public void callBackend() {
                final boolean flag = TaskRunner.readFlag(true);

                // The options combine the flag read inside the task with hasCpf captured from the
                // enclosing method call.
                final ReturnTransactionOptions options =
                        new ReturnTransactionOptions(flag, hasCpf);

                ReturnDetailHandler.this.deliver(options);
            }
        });
    }

    public void sendHashedCpf(final String cpf) {
        TaskRunner.execute(new BackendTask() {
            private static int branchIndex;
            private static int branchCounter = 1;
            private static int[] cipherKey = {};

            @Override
            public void callBackend() {
                branchCounter = (branchIndex + 117) % 128;
                // The hasher's first argument is the interned string from decode, and the second
                // is the raw CPF.
                final HashedCpf hashCpf = ReturnDetailHandler.this.getCpfHasher()
                        .hash(decode(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 36).intern(), cpf);

                // The plain CPF is stored on the hashed result as well, so whoever receives it
                // through deliver gets both forms.
                hashCpf.setCpf(cpf);

                ReturnDetailHandler.this.deliver(hashCpf);
                int i = branchIndex + 49;
                branchCounter = i % 128;
                if (i % 2 == 0) {
                    int i1 = 5 / 0;
                }
            }

            // Decrypts the packed characters two ints (four chars) at a time.
            private static String decode(int[] data, int length) {
                int i = branchIndex + 23;
                branchCounter = i % 128;
                char[] block;
                char[] result;
                int[] key;
                if (i % 2 == 0) {
                    block = new char[4];
                    result = new char[data.length * 1];
                    key = cipherKey.clone();
                } else {
                    block = new char[4];
                    result = new char[data.length << 1];
                    key = cipherKey.clone();
                }
                int index = 0;
                // Each int packs two chars, the high 16 bits first. So every pair of ints forms
                // one four-char block, which is decrypted in place with a cloned key and then
                // copied to result at index * 2. For example, index 2 fills result[4] through
                // result[7]. The data[index + 1] read means data needs an even length.
                while (index < data.length) {
                    branchIndex = (branchCounter + 9) % 128;
                    block[0] = (char) (data[index] >> 16);
                    block[1] = (char) data[index];
                    int next = index + 1;
                    block[2] = (char) (data[next] >> 16);
                    block[3] = (char) data[next];
                    CharBlockCipher.process(block, key, false);
                    int offset = index << 1;
                    result[offset] = block[0];
                    result[offset + 1] = block[1];
                    result[offset + 2] = block[2];
                    result[offset + 3] = block[3];
                    index += 2;
                    branchIndex = (branchCounter + 69) % 128;
                }
                // Only the first length chars are kept, which drops any filler in the last
                // four-char block.
                return new String(result, 0, length);
            }
        });
    }


}
