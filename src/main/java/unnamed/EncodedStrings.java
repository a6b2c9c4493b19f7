package unnamed;

/**
 * The Encoder's key and IV in the digit-run form that MainService.decode reads.
 */
public class EncodedStrings {

    public static String getFirstEncoded() {
        return "624p037f615l826e323g411k941q935s311o931o525j029f323a342e028i829m";
    }

    public static String getSecondEncoded() {
        return "535u711s918i914n718t322p033t727f03d512f115t031d242d58p20c738r";
    }
}
