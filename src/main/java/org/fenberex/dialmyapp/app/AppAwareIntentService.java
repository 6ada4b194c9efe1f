package org.fenberex.dialmyapp.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvaren.R;

import support.GridCipher;

import org.fenberex.dialmyapp.util.Actor;

public abstract class AppAwareIntentService extends AppAwareService {
    private static int sequence;
    private static char cipherKey = '\u0001';
    private static int state = 1;
    private static char[] cipherAlphabet = {' '};
    private Actor actor;

    public AppAwareIntentService( final String name ){
        super( name );
    }

    @Override protected void attachBaseContext( final Context base ){
        super.attachBaseContext( base );
        actor = new Actor( this, "Actor@" + name );
        // counter updates that steer the equal-pair branch of decode()
        int next = sequence + 35;
        state = next % 128;
        int parity = next % 2;
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {

        i( startId + decode( -TextUtils.indexOf( "", '0' ),
                (byte) ( getResources().getString( R.string.KMC_CL_MODEL_NOT_LOADED ).substring( 0, 55 ).length() - 13 ),
                new char[]{ 'J' } ).intern() + getClass().getSimpleName() + ".onStartCommand " + intent.toString() );
        actor.execute( new Runnable() {
            @Override
            public void run() {
                try {
                    handleIntent( intent, startId );
                } catch (Throwable t) {
                    e( t );
                }
            }

            @Override
            public String toString() {
                return super.toString() + " -> " + AppAwareIntentService.this.getClass().getName();
            }
        } );
        int next = sequence + 101;
        state = next % 128;
        int parity = next % 2;
        return Service.START_NOT_STICKY;
    }

    // Reverses the pairwise grid substitution used for encoded string literals.
    private static String decode( int length, byte offset, char[] encoded ){
        char[] alphabet = cipherAlphabet;
        char key = cipherKey;
        char[] decoded = new char[length];
        if ( length % 2 != 0 ) {
            int next = sequence + 115;
            state = next % 128;
            int parity = next % 2;
            length--;
            decoded[length] = (char) ( encoded[length] - offset );
        }
        if ( length > 1 ) {
            for ( int first = 0; first < length; first += 2 ) {
                char firstChar = encoded[first];
                int second = first + 1;
                char secondChar = encoded[second];
                if ( firstChar != secondChar ) {
                    int firstRow = GridCipher.rowOf( firstChar, key );
                    int firstColumn = GridCipher.columnOf( firstChar, key );
                    int secondRow = GridCipher.rowOf( secondChar, key );
                    int secondColumn = GridCipher.columnOf( secondChar, key );
                    if ( firstColumn != secondColumn ) {
                        if ( firstRow == secondRow ) {
                            int shiftedFirstColumn = GridCipher.shift( firstColumn, key );
                            int shiftedSecondColumn = GridCipher.shift( secondColumn, key );
                            int firstCell = GridCipher.cellIndex( firstRow, shiftedFirstColumn, key );
                            int secondCell = GridCipher.cellIndex( secondRow, shiftedSecondColumn, key );
                            decoded[first] = alphabet[firstCell];
                            decoded[second] = alphabet[secondCell];
                            int next = sequence + 43;
                            state = next % 128;
                            int parity = next % 2;
                        } else {
                            int firstCell = GridCipher.cellIndex( firstRow, secondColumn, key );
                            int secondCell = GridCipher.cellIndex( secondRow, firstColumn, key );
                            decoded[first] = alphabet[firstCell];
                            decoded[second] = alphabet[secondCell];
                        }
                    } else {
                        int next = sequence + 109;
                        state = next % 128;
                        int parity = next % 2;
                        int shiftedFirstRow = GridCipher.shift( firstRow, key );
                        int shiftedSecondRow = GridCipher.shift( secondRow, key );
                        int firstCell = GridCipher.cellIndex( shiftedFirstRow, firstColumn, key );
                        int secondCell = GridCipher.cellIndex( shiftedSecondRow, secondColumn, key );
                        decoded[first] = alphabet[firstCell];
                        decoded[second] = alphabet[secondCell];
                    }
                } else {
                    int next = state + 1;
                    sequence = next % 128;
                    if ( next % 2 != 0 ) {
                        decoded[first] = (char) ( firstChar - offset );
                        decoded[first] = (char) ( secondChar / offset );
                    } else {
                        decoded[first] = (char) ( firstChar - offset );
                        decoded[second] = (char) ( secondChar - offset );
                    }
                }
            }
        }
        return new String( decoded );
    }

    protected abstract void handleIntent(Intent intent, int startId);
}
