package br.com.norvolin.modulofinanceiro.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class UtilsLib {

    public static final int RESULT_CODE_CADASTRAR_CARTAO = 10;
    
    /**
     * Sentinel brand id that getIdCartao returns when no rule matches or the input cannot be read;
     * getBandeiraCartao rejects it and anything below it.
     */
    private static final int INVALID = -1;

    /**
     * Brand ids run from 0 to 9 and double as indexes into cardNames, so each value must equal the
     * position of its name there.
     */
    private static final int VISA = 0;

    private static final int MASTERCARD = 1;

    private static final int AMERICAN_EXPRESS = 2;

    private static final int EN_ROUTE = 3;

    private static final int DINERS_CLUB = 4;

    private static final int HIPERCARD = 5;

    private static final int ELO = 6;

    private static final int JCB = 7;

    private static final int AURA = 8;

    private static final int DISCOVER = 9;

    /**
     * Display names indexed by the brand ids above; adding a brand means adding its constant and
     * its name at the same position.
     */
    private static final String[] cardNames = {
            "Visa",
            "Mastercard",
            "American Express",
            "En Route",
            "Diner's CLub/Carte Blanche",
            "Hipercard",
            "Elo",
            "JCB",
            "Aura",
            "Discover"
    };

    /**
     * Reformats a date, optionally followed by a 'T' and a time, from yyyy-MM-dd to dd/MM/yyyy.
     * The all-zero date skips parsing and maps to an all-zero display value; null or unparseable
     * input is logged and returns null.
     */
    public static String formatarData(String data) {
        try {
            if (!data.equals("0000-00-00")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The parse reads only the leading yyyy-MM-dd and ignores the text after it, so a
                // value like yyyy-MM-ddTHH:mm:ss still yields just the day.
                Date dataFormatada = sdf.parse(data.replace("T", " "));
                sdf = new SimpleDateFormat("dd/MM/yyyy");
                return sdf.format(dataFormatada);
            } else {
                return "00/00/0000";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a 100-character interleave of the Base64 token and the Base64 of the user id's MD5
     * hex, each padded to 50 characters, then Base64-encodes the result. A null token returns
     * null.
     */
    public static String criptografarToken(String token, String userId) {

        if (token == null) return null;
        String userFinal = md5(userId);

        token = Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);
        userFinal = Base64.encodeToString(userFinal.getBytes(), Base64.NO_WRAP);

        // Padding adds one space plus (50 - length - 1) digits, so each padded string is exactly
        // 50 long; a 4-character Base64 token gets a space and 45 digits. The MD5 hex is 32
        // characters and its Base64 is 44, so the user side gets a space and 5 digits.
        int qtdNumerosAleatorios = 50 - token.length();
        int qtdNumerosAleatoriosUser = 50 - userFinal.length();

        StringBuilder tokenPreenchido = new StringBuilder(token);
        StringBuilder usuarioPreenchido = new StringBuilder(userFinal);

        // Base64 text never contains a space, so the space marks where the real content ends and
        // the random digits begin.
        tokenPreenchido.append(" ");
        usuarioPreenchido.append(" ");

        // The filler digits come from SecureRandom, so the same token and user give a different
        // output on each call.
        Random r = new SecureRandom();

        for (int i = 0; i < qtdNumerosAleatorios - 1; i++) {
            tokenPreenchido.append(r.nextInt(10));
        }

        for (int i = 0; i < qtdNumerosAleatoriosUser - 1; i++) {
            usuarioPreenchido.append(r.nextInt(10));
        }

        StringBuilder finalString = new StringBuilder();
        // Alternates one character from each padded string, token first; if the Base64 token is
        // longer than 50 characters, only its first 50 are used.
        for (int a = 0; a < 50; a++) {
            finalString.append(tokenPreenchido.charAt(a));
            finalString.append(usuarioPreenchido.charAt(a));
        }

        return Base64.encodeToString(finalString.toString().getBytes(), Base64.NO_WRAP);
    }

    /**
     * Returns the MD5 digest of the string's default-charset bytes as 32 lowercase hex digits, or
     * null if the runtime has no MD5.
     */
    private static String md5(String s) {
        try {
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending; byte 0x0A gives "a",
                // which the loop pads to "0a", so every byte adds two digits.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Builds a readable device name from the build manufacturer and model, returning an empty
     * string if reading them fails.
     */
    public static String consultarNomeDispositivo() {
        String deviceName = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // A model that already starts with the manufacturer is used alone, so the name is not
            // repeated; otherwise manufacturer "maker" with model "M1" yields "Maker M1".
            if (model.startsWith(manufacturer)) {
                deviceName = capitalize(model);
            } else {
                deviceName = capitalize(manufacturer) + " " + model;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceName;
    }

    /**
     * Returns the Android release string and substitutes a fixed "not found" text when it is
     * empty; a failure while reading it is rethrown unchecked rather than swallowed.
     */
    public static String consultarVersaoSistemaOperacional() {
        String versaoCelular;
        try {
            versaoCelular = Build.VERSION.RELEASE;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (versaoCelular.isEmpty()) {
            versaoCelular = "Não Encontrada";
        }
        return versaoCelular;
    }

    /**
     * Uppercases only the first character and leaves the rest as is; null or empty input gives "",
     * and input that already starts in uppercase comes back unchanged.
     */
    private static String capitalize(String s) {
        try {
            if (s == null || s.length() == 0) {
                return "";
            }

            char first = s.charAt(0);
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                return Character.toUpperCase(first) + s.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Takes the number from the first argument, or reads one line from standard input when no
     * argument is passed; any failure yields false.
     */
    public static boolean validarCartaoCredito(String... args) {
        try {
            String number = args.length > 0 ? args[0] : new BufferedReader(new InputStreamReader(
                    System.in)).readLine();
            return isCartaoValido(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A number passes only if getIdCartao recognises a brand from its prefix and length and the
     * Luhn check then succeeds.
     */
    private static boolean isCartaoValido(String number) {
        try {
            if (getIdCartao(number) != INVALID) {
                return isNumeroCartaoValido(number);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Luhn check: stepping left from the last digit by two, the digit at i is added as is and the
     * one before it is doubled, a doubled value above 9 being reduced to the sum of its digits.
     * For "18", i = 1 adds 8 plus 1 doubled (2), giving 10, which is divisible by 10 and so valid.
     * With an odd length the last pass lands on i = 0 and adds the first digit undoubled. A
     * non-digit makes parseInt throw and returns false.
     */
    private static boolean isNumeroCartaoValido(String number) {
        try {
            int sum = 0;
            boolean validar = false;
            int total = 0;
            final String[] numbers = new String[number.length()];
            for (int i = 0; i < number.length(); i++) {
                numbers[i] = "" + number.charAt(i);
            }
            for (int i = numbers.length - 1; i >= 0; i -= 2) {
                if (i > 0) {
                    total = Integer.parseInt(numbers[i - 1]) * 2;
                    if (total > 9) {
                        String sTotal = total + "";
                        int decena = Integer.parseInt(sTotal.substring(0, 1));
                        int unidade = Integer.parseInt(sTotal.substring(1));
                        total = decena + unidade;
                    }
                    sum += Integer.parseInt(numbers[i])
                            + total;
                } else {
                    sum += Integer.parseInt(numbers[0]);
                }
            }

            if (sum % 10 == 0) {
                validar = true;
            }

            return validar;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Maps a card number to a brand id by its leading digits and its length. It returns INVALID
     * when no rule fits, when the text is not numeric, or when the text is shorter than six
     * characters, since the prefix substrings then throw.
     */
    public static int getIdCartao(String number) {
        try {
            int id = INVALID;

            // The pattern is tested against the first six digits only, and it is compiled again on
            // every call.
            Pattern patternElo = Pattern.compile("^(50(67(0[78]|1[5789]|2[012456789]|3[0123459]|4[0-7]|53|7[4-8])|9(0(0[0-9]|1[34]|2[0134567]|3[0359]|4[012356789]|5[01456789]|6[012356789]|7[013]|8[1234789]|9[1379])|1(0[34568]|4[6-9]|5[1-9]|8[36789])|2(2[02]|57|6[0-9]|7[1245689]|8[023456789]|9[1-6])|3(0[78]|5[78])|4(0[7-9]|1[012456789]|2[02]|5[7-9]|6[0-5]|8[45])|55[01]|636|7(2[3-8]|32|6[5-9])))|4(0117[89]|3(1274|8935)|5(1416|7(393|63[12])))|6(27780|36368|5(0(0(3[1258]|4[026]|5[89]|69|7[0178])|4(06|1[0-3]|2[2345689]|3[05689]|8[5-9]|9[0-9])|5(0[01346789]|1[01246789]|2[0-9]|3[0178]|5[2-9]|6[012356789]|7[7-9]|8[01346789]|9[0-8])|72[0-7]|9(0[1-9]|1[0-9]|2[0128]|3[89]|4[6-9]|5[012578]|6[2-9]|7[01]))|16(5[236789]|6[025678]|7[013456789]|8[08])|50(0[01356789]|1[2568]|26|3[6-8]|5[1267]))))$");

            String prefix1 = number.substring(0, 1);
            String prefix2 = number.substring(0, 2);
            String prefix3 = number.substring(0, 3);
            String prefix4 = number.substring(0, 4);
            String prefix5 = number.substring(0, 5);
            String prefix6 = number.substring(0, 6);

            if (isNumber(number)) {
                // The first branch that fits wins, so Elo, tested first, claims any 16-digit
                // number its pattern covers even when a later brand's prefix rule would also
                // match.
                if (patternElo.matcher(prefix6).matches() && number.length() == 16) {
                    id = ELO;
                } else if (prefix1.equals("4") && (number.length() == 13 || number.length() == 16)) {
                    id = VISA;
                } else if (((prefix2.compareTo("51") >= 0 && prefix2.compareTo("55") <= 0) || prefix2.equals("23")) && number.length() == 16) {
                    id = MASTERCARD;
                } else if ((prefix2.equals("34") || prefix2.equals("37")) && number.length() == 15) {
                    id = AMERICAN_EXPRESS;
                } else if ((prefix4.equals("2014") || prefix4.equals("2149")) && number.length() == 15) {
                    id = EN_ROUTE;
                } else if (((prefix2.equals("36") || prefix2.equals("38") || prefix2.equals("39") || prefix4.equals("3095")) || (prefix3.compareTo("300") >= 0 && prefix3.compareTo("305") <= 0)) && number.length() == 14) {
                    id = DINERS_CLUB;
                } else if (prefix2.equals("35") && (number.length() == 16 || number.length() == 19)) {
                    id = JCB;
                } else if (prefix4.equals("6062") && number.length() == 16) {
                    id = HIPERCARD;
                } else if (prefix2.equals("50") && number.length() == 16) {
                    id = AURA;
                } else if (prefix4.equals("6011") && number.length() == 16) {
                    id = DISCOVER;
                }
            } else {
                id = INVALID;
            }

            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return INVALID;
    }

    /**
     * Reports whether the text parses as a double; a failure is logged and returns false.
     */
    private static boolean isNumber(String num) {
        try {
            Double.parseDouble(num);
            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the display name for a brand id from 0 to 9, and an empty string for INVALID or any
     * other id.
     */
    public static String getBandeiraCartao(int idBandeira) {
        if (idBandeira > (INVALID) && idBandeira < cardNames.length) {
            return cardNames[idBandeira];
        }
        return "";
    }

    /**
     * Encrypts the value's default-charset bytes with the "RSA" cipher and the parsed PEM key and
     * returns unwrapped Base64. An empty value or key, or any failure including an unparseable
     * key, returns null after logging; the whole body is inside the catch, so the declared
     * exceptions do not escape.
     */
    public static String encryptRSA(String value, String key) throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(key));
                return Base64.encodeToString(cipher.doFinal(value.getBytes()), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes the Base64 body between the PEM BEGIN and END markers, strips whitespace, decodes it
     * as an X.509 key spec and builds an RSA public key; empty input or any failure returns null.
     */
    private static PublicKey getPublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        try {
            String chave = "";
            if (!TextUtils.isEmpty(publicKey)) {
                // The offset 26 is the length of the BEGIN marker, so the substring starts just
                // after it.
                chave = publicKey.substring(publicKey.indexOf("-----BEGIN PUBLIC KEY-----") + 26, publicKey.indexOf("-----END PUBLIC KEY-----"));
                chave = chave.replace("\r", "");
                chave = chave.replace("\n", "");
                chave = chave.replace("\t", "");
                chave = chave.replace(" ", "");
            } else {
                return null;
            }
            byte[] data = chave.getBytes(StandardCharsets.UTF_8);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(chave, Base64.DEFAULT));
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
