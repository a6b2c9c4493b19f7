/*
 * Holds a byte buffer alongside caller state, an integer timeout and three SingleAction callbacks,
 * all as plain mutable fields. The constructor rejects a null buffer before setting anything, and
 * passes whatever it catches to rethrow so the error leaves the constructor unwrapped and without
 * a throws clause.
 */
package fm;

  public class TcpSendArgs extends Dynamic {

      public TcpSendArgs(byte[] buffer, Object state) {

          this(buffer, state, 0);
      }

      public TcpSendArgs(byte[] buffer, Object state, int timeout) {

          try {
              // The check runs before any setter, so a rejected call assigns no fields.
              if (buffer == null) {
                  throw new Exception("buffer cannot be null.");
              }

              // The array is kept by reference, so later changes the caller makes to it are seen
              // through getBuffer.
              setBuffer(buffer);

              setState(state);

              setTimeout(timeout);
          } catch (Throwable thrown) {
              // rethrow never returns; the throw keyword only lets the compiler see that this path
              // ends.
              throw rethrow(thrown);
          }
      }

      public byte[] getBuffer() {

          return this._buffer;
      }

      private byte[] _buffer;

      public SingleAction getOnComplete() {

          return this._onComplete;
      }

      private SingleAction _onComplete;

      public SingleAction getOnFailure() {

          return this._onFailure;
      }

      private SingleAction _onFailure;

      public SingleAction getOnSuccess() {

          return this._onSuccess;
      }

      private SingleAction _onSuccess;

      public Object getState() {

          return this._state;
      }

      private Object _state;

      public int getTimeout() {

          return this._timeout;
      }

      private int _timeout;

      public boolean getWillTimeout() {

          // True only for a timeout above 0, e.g. 0 from the two-argument constructor gives false.
          return (this.getTimeout() > 0);
      }

      /**
       * Unlike the constructor, this setter does no null check.
       */
      public void setBuffer(byte[] buffer) {

          this._buffer = buffer;
      }

      public void setOnComplete(SingleAction action) {

          this._onComplete = action;
      }

      public void setOnFailure(SingleAction action) {

          this._onFailure = action;
      }

      public void setOnSuccess(SingleAction action) {

          this._onSuccess = action;
      }

      public void setState(Object state) {

          this._state = state;
      }

      public void setTimeout(int timeout) {

          this._timeout = timeout;
      }

      // Rethrows any throwable, checked or not, without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

          // The cast to T is erased at runtime, so the throwable passes through unchanged while T
          // is inferred as unchecked at the call site.
          throw (T) thrown;
      }
  }
