/*
 * Turns the callback-based UserMedia.getMedia into a return value: the success callback stores the
 * local stream, which getMedia returns straight after the call, so it is null unless success fired
 * first.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class DistributorMedia
{
  public DistributorMedia() {}

  private LocalMediaStream media;

  final void getMediaSuccess(GetMediaSuccessArgs e)
  {
    media = e.getLocalStream();
  }

  public LocalMediaStream getMedia(GetMediaArgs args)
  {
    args.setOnSuccess(new SingleAction<GetMediaSuccessArgs>()
    {
      public void invoke(GetMediaSuccessArgs e)
      {
        try
        {
          getMediaSuccess(e);
        }
        catch(Exception ex)
        {
          // Do nothing.
        }
      }
    });

    UserMedia.getMedia(args);

    return media;
  }
}
