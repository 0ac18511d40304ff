// Stand-in for ML Kit's Translator: the model download succeeds at once, and translate() turns the
// text word by word through a small word table. Words it doesn't know stay as they are; the same
// source and target language give the text back. Results come as play-services-tasks Tasks.
// close() has no model to free.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Translator {
    // One row per word, columns in TranslateLanguage.getAllLanguages() order:
    // en, ar, de, es, fr, it, ja, ko, ru, th, vi, zh
    private static final String[][] WORDS = {
            {"hello", "مرحبا", "hallo", "hola", "bonjour", "ciao", "こんにちは", "안녕하세요", "привет", "สวัสดี", "xin chào", "你好"},
            {"good", "جيد", "gut", "bueno", "bon", "buono", "良い", "좋은", "хороший", "ดี", "tốt", "好"},
            {"morning", "صباح", "Morgen", "mañana", "matin", "mattina", "朝", "아침", "утро", "เช้า", "buổi sáng", "早上"},
            {"thank", "شكرا", "danke", "gracias", "merci", "grazie", "ありがとう", "감사합니다", "спасибо", "ขอบคุณ", "cảm ơn", "谢谢"},
            {"you", "أنت", "du", "tú", "tu", "tu", "あなた", "당신", "ты", "คุณ", "bạn", "你"},
            {"i", "أنا", "ich", "yo", "je", "io", "私", "나", "я", "ฉัน", "tôi", "我"},
            {"love", "أحب", "liebe", "amo", "aime", "amo", "愛", "사랑", "люблю", "รัก", "yêu", "爱"},
            {"yes", "نعم", "ja", "sí", "oui", "sì", "はい", "네", "да", "ใช่", "vâng", "是"},
            {"no", "لا", "nein", "no", "non", "no", "いいえ", "아니요", "нет", "ไม่", "không", "不"},
            {"water", "ماء", "Wasser", "agua", "eau", "acqua", "水", "물", "вода", "น้ำ", "nước", "水"},
            {"where", "أين", "wo", "dónde", "où", "dove", "どこ", "어디", "где", "ที่ไหน", "ở đâu", "哪里"},
    };
    private static final Pattern TOKEN = Pattern.compile("\\S+");
    private static final Pattern PUNCTUATED = Pattern.compile("(\\p{P}*)(.*?)(\\p{P}*)");

    private final String source;
    private final String target;

    Translator(TranslatorOptions options) {
        source = options.sourceLanguage;
        target = options.targetLanguage;
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        if (source.equals(target)) return Tasks.forResult(text);
        int from = TranslateLanguage.getAllLanguages().indexOf(source);
        int to = TranslateLanguage.getAllLanguages().indexOf(target);
        StringBuffer out = new StringBuffer();
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(translateToken(m.group(), from, to)));
        }
        m.appendTail(out);
        return Tasks.forResult(out.toString());
    }

    public void close() {
    }

    private static String translateToken(String token, int from, int to) {
        // A source or target code missing from the table leaves every word as it is.
        if (from < 0 || to < 0) return token;
        // Example, en to de: "Hello," splits into "", "Hello" and ","; the hello row matches
        // case-insensitively, and "hallo" takes an upper-case first letter from the source word,
        // giving "Hallo,". The real translator uses a downloaded model over whole sentences
        // instead.
        Matcher p = PUNCTUATED.matcher(token);
        if (!p.matches()) return token;
        String word = p.group(2);
        for (String[] row : WORDS) {
            if (row[from].equalsIgnoreCase(word)) {
                String result = row[to];
                if (Character.isUpperCase(word.charAt(0))) {
                    result = Character.toUpperCase(result.charAt(0)) + result.substring(1);
                }
                return p.group(1) + result + p.group(3);
            }
        }
        return token;
    }
}
