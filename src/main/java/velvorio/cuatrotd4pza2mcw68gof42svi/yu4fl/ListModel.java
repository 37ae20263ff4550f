/*
 * The immutable value ListAdapter reads to fill a row: the title goes to the row's TextView and
 * the int goes to setImageResource on its ImageView.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

/** One list entry: its title and the id of its image. */
public class ListModel {
    private final String titulo;
    private final int imagen;

    public ListModel(String titulo, int imagen) {
        this.titulo = titulo;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public int getImagen() {
        return imagen;
    }
}
