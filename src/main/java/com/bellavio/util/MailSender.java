/*
 * Builds one MimeMessage in a session made from the SMTP settings and collects the body and
 * attachments in a multipart, which send sets as the content. The text part is added in the
 * constructor, so it always comes first and attachments follow in the order they were added. The
 * setters can be called in any order, but all of them before send.
 */
package com.bellavio.util;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends one mail with a text body and file attachments over SMTP, signed in as the user. The
 * server is the user's mail domain on port 25 unless the settings mail.smtp.host and
 * mail.smtp.port (system properties) name another.
 */
public class MailSender {

    private final String user;
    private final String password;
    private final MimeMessage message;
    private final Multipart multipart = new MimeMultipart();
    private final MimeBodyPart body = new MimeBodyPart();

    public MailSender(String user, String password) throws MessagingException {
        this.user = user;
        this.password = password;
        Properties properties = new Properties();
        // The host defaults to the text after the first '@' of user. For a user without '@',
        // indexOf gives -1, so the whole user becomes the host.
        properties.put("mail.smtp.host", System.getProperty("mail.smtp.host", user.substring(user.indexOf('@') + 1)));
        properties.put("mail.smtp.port", System.getProperty("mail.smtp.port", "25"));
        // Auth is on so that Transport.send signs in with the stored user and password.
        properties.put("mail.smtp.auth", "true");
        message = new MimeMessage(Session.getInstance(properties));
        multipart.addBodyPart(body);
    }

    public void setFrom(String from) throws MessagingException {
        message.setFrom(new InternetAddress(from));
    }

    /**
     * Replaces any earlier TO recipients. A malformed address throws an AddressException.
     */
    public void setTo(String[] to) throws MessagingException {
        InternetAddress[] addresses = new InternetAddress[to.length];
        for (int i = 0; i < to.length; i++) {
            addresses[i] = new InternetAddress(to[i]);
        }
        message.setRecipients(Message.RecipientType.TO, addresses);
    }

    public void setSubject(String subject) throws MessagingException {
        message.setSubject(subject);
    }

    public void setBody(String text) throws MessagingException {
        body.setText(text);
    }

    public void addAttachment(String path, String fileName) throws IOException, MessagingException {
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.attachFile(path);
        attachment.setFileName(fileName);
        multipart.addBodyPart(attachment);
    }

    public void send() throws MessagingException {
        message.setContent(multipart);
        Transport.send(message, user, password);
    }
}
