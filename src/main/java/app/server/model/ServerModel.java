/*
 * Holds one server entry as an id, a name and a link, with public fields plus matching getters and
 * setters. The no-argument constructor lets ServerDaoImpl.getAll create an instance and then fill
 * it through the setters.
 */
package app.server.model;

public class ServerModel {

    public ServerModel(){

    }
    public ServerModel(int serialID, String name , String link){
        this.id = serialID;
        this.name = name;
        this.link = link;
    }

    public int id;

    public String name;

    public String link;


    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }
}
