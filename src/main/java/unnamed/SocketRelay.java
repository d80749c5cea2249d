package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Relays a socket to a client through two pipes: what the client writes to its pipe goes out on
 * the socket (outputPump), and what arrives on the socket goes into the client's pipe
 * (inputPump). Each pump runs on its own thread until stopped or a stream ends or fails; then it
 * closes its pipe and the socket.
 */
public class SocketRelay {
  private static final int BUFFER_SIZE = 16 * 1024;
  private static final long EMPTY_PIPE_WAIT_MILLIS = 20;

  public final Pump outputPump;
  public final Pump inputPump;

  public SocketRelay(Socket socket, ParcelFileDescriptor fromClient, ParcelFileDescriptor toClient)
      throws IOException {
    outputPump = new Pump(new ParcelFileDescriptor.AutoCloseInputStream(fromClient),
        socket.getOutputStream(), true, "SocketRelay-out");
    inputPump = new Pump(socket.getInputStream(),
        new ParcelFileDescriptor.AutoCloseOutputStream(toClient), false, "SocketRelay-in");
    outputPump.start();
    inputPump.start();
  }

  /** Copies one stream to the other. */
  public static final class Pump extends Thread {
    public volatile boolean stopped;
    private final InputStream in;
    private final OutputStream out;
    private final boolean waitOnEnd;

    /**
     * With waitOnEnd, the end of the input only means that nothing is there yet: a client's pipe
     * may have no writer for a while (on some hosts a pipe is a file), and the connection ends
     * only by closeConnection.
     */
    Pump(InputStream in, OutputStream out, boolean waitOnEnd, String name) {
      super(name);
      this.in = in;
      this.out = out;
      this.waitOnEnd = waitOnEnd;
    }

    @Override
    public void run() {
      byte[] buffer = new byte[BUFFER_SIZE];
      try {
        while (!stopped) {
          int count = in.read(buffer);
          if (count > 0) {
            out.write(buffer, 0, count);
            out.flush();
          } else if (count < 0 && !waitOnEnd) {
            break;
          } else {
            Thread.sleep(EMPTY_PIPE_WAIT_MILLIS);
          }
        }
      } catch (IOException | InterruptedException e) {
        if (!stopped) {
          CallLogger.warn("%s ended: %s", getName(), e);
        }
      } finally {
        try {
          in.close();
          out.close();
        } catch (IOException e) {
          // Already closed.
        }
      }
    }
  }

  @Override
  public String toString() {
    return "SocketRelay{out stopped=" + outputPump.stopped + ", in stopped=" + inputPump.stopped
        + "}";
  }
}
