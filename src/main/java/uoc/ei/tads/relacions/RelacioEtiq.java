package uoc.ei.tads.relacions;

/**
  * Tipus Relacio amb Etiquetes i Binaria.
  * 
  */
public interface RelacioEtiq extends Relacio
{

  /**
    * Valor inferior de l'etiqueta. Interpretat com l'etiqueta no assignada.
    */
  final static int INF = 0;   
 
  /**
    * Valor superior de l'etiqueta. Interpretat com el valor de l'infinit.
    */
  final static int SUP = Integer.MAX_VALUE;   

  /**
    * Obte l'etiqueta assignada a la relacio binaria (element1,element2).
    * @return l'etiqueta assignada a la relacio binaria (element1,element2).
    */
	public Number consulta(Object element1, Object element2);


  /**
    * Afegeix la relacio binaria (element1,element2) amb l'etiqueta indicada en la
    * etiqueta assignada. Els elements es poden afegir en qualsevol ordre.
    * @param element1 primer element de la relacio (el primer domini).
    * @param element2 segon element de la relacio (el segon domini).
    * @param etq etiqueta assignada a la relacio.
    */
	void afegeix(Object element1, Object element2, Number etq);

}
