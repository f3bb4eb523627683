// Stand-in for Flutter's SettingsChannel.ConfigurationQueue.SentConfiguration: its generation number.
package C5;

public final class r_2 {
    public final int a;

    public r_2(int a) {
        this.a = a;
    }
}
