/*
 * Stores, as plain mutable fields, an arbitrary caller state object, an integer timeout and three
 * SingleAction callbacks named complete, failure and success; no code here invokes the callbacks
 * or acts on the timeout.
 */
package fm;

  public class TcpReceiveArgs extends Dynamic {

      public TcpReceiveArgs(Object state) {

          // A timeout of 0 means no timeout, since getWillTimeout then returns false.
          this(state, 0);
      }

      public TcpReceiveArgs(Object state, int timeout) {

          setState(state);

          setTimeout(timeout);
      }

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

          // Only a strictly positive timeout counts, so 0 from the one-argument constructor or any
          // negative value gives false, while 1 gives true.
          return (this.getTimeout() > 0);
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
  }
