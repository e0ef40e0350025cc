// Stand-in: p1_2 is a shrunk name (media3-session's MediaControllerImplBase) that no published
// media3 has. It holds only the two members MultiRoleCallback's flush role reads: the session and the caller.
package androidx.media3.session;

public class p1_2 {
    public IMediaSession A;
    public IMediaController c;
}
