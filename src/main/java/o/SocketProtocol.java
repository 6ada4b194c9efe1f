/*
 * Declares the socket messaging contract: a list of packet type names, and a Dispatcher that
 * handles an incoming packet together with an acknowledgement callback. It also declares a
 * Connection that sends text or binary data, closes, and reports received packets to the listener
 * given to setListener.
 */
package o;

public interface SocketProtocol {


    /* Packets */
    String[] PACKET_TYPES = {
            "CONNECT",
            "DISCONNECT",
            "EVENT",
            "ACK",
            "ERROR",
            "BINARY_EVENT",
            "BINARY_ACK"
    };


    /* Dispatcher */
    interface Dispatcher {

        void handle(SocketPacket packet, Acknowledgement ack);

        interface Acknowledgement {
            void call(Object[] arguments);
        }
    }


    /* Connection */
    interface Connection {

        void send(String message);

        void send(byte[] data);

        void close();

        void setListener(Listener callback);

        interface Listener {
            void onEvent(SocketPacket packet);
        }
    }
}
