/*
 * Parcelable holder for an issue type and a list of tickets, where each ticket is a pair of
 * strings: the ticket and its expires_in value. The outer object writes issue_type and then the
 * list. The nested Ticket writes ticket and then expires_in. Each reader must use that same order,
 * or values land in the wrong fields.
 */
package com.daldevel.yangyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TicketInfo implements Parcelable {
    /**
     * Parcelable requires this so a TicketInfo can be rebuilt from a parcel; newArray only
     * allocates an empty array.
     */
    public static final Creator<TicketInfo> CREATOR = new Creator<TicketInfo>() {
        @Override
        public TicketInfo createFromParcel(Parcel in) {
            return new TicketInfo(in);
        }

        @Override
        public TicketInfo[] newArray(int size) {
            return new TicketInfo[size];
        }
    };
    private String issue_type;

    private List<Ticket> tickets;

    /**
     * A fresh ArrayList is filled by readList rather than appended to. Ticket's class loader lets
     * readList resolve each element's class.
     */
    public TicketInfo(Parcel source) {
        this.issue_type = source.readString();
        tickets = new ArrayList<>();
        source.readList(tickets, Ticket.class.getClassLoader());
    }

    public TicketInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    /**
     * Uses the same order as writeToParcel; any previous ticket list is discarded, not merged.
     */
    public void readFromParcel(Parcel source) {
        this.issue_type = source.readString();
        tickets = new ArrayList<>();
        source.readList(tickets, Ticket.class.getClassLoader());
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issue_type);
        dest.writeList(tickets);
    }

    /**
     * One ticket entry; expires_in is kept as a string and not parsed here.
     */
    public static class Ticket implements Parcelable {
        private String expires_in;

        private String ticket;

        public static final Creator<TicketInfo.Ticket> CREATOR = new Creator<TicketInfo.Ticket>() {
            @Override
            public Ticket createFromParcel(Parcel in) {
                return new Ticket(in);
            }

            @Override
            public Ticket[] newArray(int size) {
                return new Ticket[size];
            }
        };

        /**
         * Reads ticket before expires_in, matching writeToParcel rather than the order the fields
         * are declared in.
         */
        public Ticket(Parcel in) {
            ticket = in.readString();
            expires_in = in.readString();
        }

        public Ticket() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getExpires_in() {
            return expires_in;
        }

        public String getTicket() {
            return ticket;
        }

        public void readFromParcel(Parcel source) {
            ticket = source.readString();
            expires_in = source.readString();
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ticket);
            dest.writeString(expires_in);
        }
    }
}
