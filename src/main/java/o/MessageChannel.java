/*
 * Contract for a two-way message channel: messages are sent or received, replies get handles, and
 * a listener receives events.
 */
package o;

import java.io.IOException;

public interface MessageChannel
{
    IncomingMessage send(OutgoingMessage p0) throws IOException;
    
    ReplyHandle reply(IncomingMessage p0) throws IOException;
    
    void setListener(ChannelListener p0);
    
    void sync(IncomingMessage p0, IncomingMessage p1);
    
    void close();
    
    void receive(OutgoingMessage p0) throws IOException;
}
